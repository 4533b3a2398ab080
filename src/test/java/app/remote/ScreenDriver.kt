package app.remote

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Uses the app's window the way a user does: taps on visible texts, typing into the focused field, keys. */
class ScreenDriver(val activity: Activity) {
    val decor: View get() = activity.window.decorView

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the app work for [seconds]: the main looper's clock moves on with real time while IO threads do their part. */
    fun wait(seconds: Double) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        idle()
    }

    /** Runs the main looper until [cond] holds; the window's dump ends the failure text. */
    fun until(what: String, timeoutMs: Long = 10_000, cond: () -> Boolean) = app.remote.until(what, timeoutMs, { "\n${dump()}" }, cond)

    /** Every shown view, depth first. */
    fun views(root: View = decor): List<View> {
        if (!root.isShown) return emptyList()
        val out = mutableListOf(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) out += views(root.getChildAt(i))
        return out
    }

    fun texts(): List<String> = views().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /** The shown text (or an empty field's hint) equal to [text], else the last one containing it. */
    fun find(text: String): TextView? {
        val shown = views().filterIsInstance<TextView>().map { it to (it.text.ifEmpty { it.hint ?: "" }).toString() }
        return (shown.lastOrNull { it.second == text } ?: shown.lastOrNull { it.second.contains(text) })?.first
    }

    fun fields() = views().filterIsInstance<EditText>()

    /** The first shown text equal to [text]. */
    fun first(text: String) =
        views().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text } ?: throw AssertionError("no \"$text\"\n${dump()}")

    fun tap(text: String) = tap(find(text) ?: throw AssertionError("no \"$text\" on the screen\n${dump()}"))

    /** A finger down and up at the view's centre, dispatched to the window. */
    fun tap(view: View) {
        val at = IntArray(2)
        view.getLocationInWindow(at)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val e = MotionEvent.obtain(t, t, action, x, y, 0)
            decor.dispatchTouchEvent(e)
            e.recycle()
        }
        idle()
    }

    /** Types into the focused field as the soft keyboard does: the selection is replaced. */
    fun type(text: String) {
        val field = decor.findFocus() as? EditText ?: throw AssertionError("no focused field\n${dump()}")
        val start = minOf(field.selectionStart, field.selectionEnd).coerceAtLeast(0)
        val end = maxOf(field.selectionStart, field.selectionEnd).coerceAtLeast(0)
        field.text.replace(start, end, text)
        idle()
    }

    /** Taps [field], selects all its text and types [text] over it. */
    fun enter(field: EditText, text: String) {
        tap(field)
        field.selectAll()
        type(text)
    }

    fun key(code: Int) {
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) activity.dispatchKeyEvent(KeyEvent(action, code))
        idle()
    }

    fun back() = key(KeyEvent.KEYCODE_BACK)

    /** The window's visible texts and controls, one per line, indented by depth: [button], <field>, (x) chosen. */
    fun dump(): String {
        val sb = StringBuilder()
        fun walk(v: View, depth: Int) {
            if (!v.isShown) return
            val pad = "  ".repeat(depth)
            when {
                v is EditText -> sb.append(pad).append("<").append(v.text.ifEmpty { v.hint ?: "" })
                    .append(if (v.isFocused) "|" else "").append(">\n")
                v is TextView && v.text.isNotBlank() -> {
                    val control = generateSequence(v as View) { it.parent as? View }.take(4).any { it.isClickable }
                    val chosen = generateSequence(v as View) { it.parent as? View }.take(4)
                        .any { it.isSelected || (it is Checkable && it.isChecked) }
                    val text = v.text.toString().replace("\n", " / ")
                    sb.append(pad).append(if (chosen) "(x) " else "")
                        .append(if (control) "[$text]" else text).append('\n')
                }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + if (v is EditText) 0 else 1)
        }
        walk(decor, 0)
        return sb.toString().trimIndent()
    }

    /** A PNG of the window, where the machine's native graphics draw; false where they don't. */
    fun png(file: File): Boolean = try {
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    } catch (e: Throwable) {
        false
    }
}
