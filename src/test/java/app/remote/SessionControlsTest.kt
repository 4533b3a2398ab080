package app.remote

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.TextView
import com.melbelio.protocol.CloseReason
import com.melbelio.protocol.Message
import com.melbelio.protocol.QualityMode
import com.melbelio.viewer.ConnectionService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 16, 17, 19-23: the session screen's controls used through the window, checked at the stand-in host. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class SessionControlsTest : StandInTest() {
    /**
     * Pauses, stops and destroys the activity, then runs whatever that posted to the main looper,
     * so nothing from this test stays queued for the next one.
     */
    @After
    fun leave() {
        activity?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Swipes the scrolling row that holds [text] to the left, as a finger does, until [text] is in the window. */
    private fun reveal(screen: ScreenDriver, text: String) {
        // Fails if the text is absent; the row is the text's nearest HorizontalScrollView
        // ancestor.
        val view = screen.find(text)!!
        val row = generateSequence(view as View) { it.parent as? View }.first { it is HorizontalScrollView }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val rowAt = IntArray(2).also { row.getLocationInWindow(it) }
        // The row's visible right edge, clipped to the window.
        val right = minOf(rowAt[0] + row.width, screen.decor.width)
        // How far the view's right edge lies beyond that visible edge; zero or less means the view
        // is already in sight.
        val dx = at[0] + view.width - right.toFloat()
        if (dx <= 0) return
        // The finger starts 10 px inside the right edge, at the row's mid-height.
        val x = right - 10f
        val y = rowAt[1] + row.height / 2f
        val t = SystemClock.uptimeMillis()
        for (i in 0..15) { // the finger rests before it lifts, so the row does not fling on
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 15 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // Sixteen events 50 ms apart: a down, fourteen moves and an up. The finger covers dx +
            // 40 px in ten steps and then stays still; e.g. with dx = 100 it moves 14 px per step
            // to 140 px, which is 40 px past what is needed.
            val e = MotionEvent.obtain(t, t + i * 50L, action, x - (dx + 40) * minOf(i, 10) / 10, y, 0)
            screen.decor.dispatchTouchEvent(e)
            e.recycle()
        }
        screen.idle()
    }

    /** Whether the chip labelled [label] shows the check mark of the chosen one. */
    private fun chosen(screen: ScreenDriver, label: String): Boolean {
        // The chip is the first clickable ancestor of the label, and only its own subtree is
        // searched, so another chip's mark cannot count.
        val chip = generateSequence(screen.find(label) as View?) { it.parent as? View }.first { it.isClickable } as ViewGroup
        return screen.views(chip).any { it is TextView && it.text.toString() == "✓" }
    }

    @Test
    fun keyboardPanelAndHardwareKeysSendKeys() {
        val screen = start().session()
        screen.tap("☰")
        // Ctrl and Shift are held by the panel until the next key: the expected list sends both
        // down before ← (105) and releases them after it, in reverse order.
        screen.tap("Ctrl")
        screen.tap("Shift")
        screen.tap("←")
        // The copy chip lies beyond the visible part of the panel's scrolling row.
        reveal(screen, "복사")
        screen.tap("복사")
        screen.key(KeyEvent.KEYCODE_A)
        // Twelve messages in all: six for Ctrl-Shift-←, four for the copy chord held with 29, and
        // two for the hardware A key pressed as 30.
        assertEquals(listOf(key(29, true), key(42, true), key(105, true), key(105, false), key(42, false), key(29, false))
            + press(29, 46) + press(30), received(12))
    }

    @Test
    fun softKeyboardTextEnterAndBackspace() {
        val screen = start().session()
        screen.tap("⌨")
        // The keyboard button leaves an EditText focused, and type writes into that field.
        val field = screen.decor.findFocus() as EditText
        screen.type("hi")
        screen.type("\n")
        screen.key(KeyEvent.KEYCODE_DEL)
        // Typed text travels as one Text message, while Enter and Backspace travel as key presses:
        // 1 + 2 + 2 = 5 messages.
        assertEquals(listOf(Message.Text("hi")) + press(28) + press(14), received(5))
        // After sending, the field holds only a zero-width space, not the typed text.
        assertEquals("\u200b", field.text.toString())
    }

    @Test
    fun qualityMenuSendsSetQuality() {
        val screen = start().session()
        screen.tap("☰")
        screen.tap("⋮")
        screen.tap("고화질")
        // Choosing the preset sends one SetQuality message with both numeric fields set to zero.
        assertEquals(listOf(Message.SetQuality(QualityMode.Quality, 0, 0)), received(1))
        screen.tap("⋮")
        // Reopening the menu shows the check mark on the chosen preset and not on the balanced
        // one.
        assertTrue(screen.dump(), chosen(screen, "고화질") && !chosen(screen, "균형"))
    }

    @Test
    fun gestureHelpShowsOnceAcrossARestart() {
        val first = start().session(help = false)
        assertTrue(first.find("누른 곳을 클릭하고") != null)
        first.tap("확인")
        assertNull(first.find("누른 곳을 클릭하고"))
        // The first activity is destroyed before the second one starts, so only stored state can
        // keep the help hidden.
        activity!!.pause().stop().destroy()
        val second = start().session(help = false)
        assertNull(second.dump(), second.find("누른 곳을 클릭하고"))
    }

    @Test
    fun backAsksThenDisconnectsWithoutError() {
        val screen = start().session()
        // Back does not leave at once; it shows the disconnect prompt, whose button is tapped
        // next.
        screen.back()
        screen.tap("연결 끊기")
        screen.home()
        // A hang-up by the user reaches the host as a single Close with the Normal reason, and the
        // home screen shows no error sign.
        assertEquals(listOf(Message.Close(CloseReason.Normal)), received(1) { false })
        assertNull(screen.find("⚠"))
    }

    @Test
    fun hostClosingReturnsHomeWithTheError() {
        val screen = start().session()
        // The host ends the session itself, and the app returns home with the close reason shown
        // as an error.
        s.host.closeSessions()
        screen.home()
        assertTrue(screen.dump(), screen.find("⚠ 세션 종료: HostEnded") != null)
    }

    @Test
    fun statusNotificationWhileConnected() {
        val app = RuntimeEnvironment.getApplication()
        val screen = start().session()
        // Robolectric records started services without running them, so the service is built from
        // the recorded intent and given its start command by hand.
        val started = shadowOf(app).nextStartedService
        assertEquals(ConnectionService::class.java.name, started.component?.className)
        val service = Robolectric.buildService(ConnectionService::class.java, started).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Notification 1 carries the host's name as its text and is marked ongoing while
        // connected.
        val shown = notifications.getNotification(1)
        assertEquals(s.host.name, shown.extras.getString(Notification.EXTRA_TEXT))
        assertTrue(shown.flags and Notification.FLAG_ONGOING_EVENT != 0)
        screen.tap("☰")
        screen.hangUpByMenu()
        // Hanging up stops the service, and destroying the service removes its notification.
        assertEquals(ConnectionService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
        service.destroy()
        assertEquals(0, notifications.size())
    }

    @Test
    fun hostNoticeIsShown() {
        val screen = start().session()
        s.host.notice(3, "Host says hello")
        screen.until("the notice") { screen.find("Host says hello") != null }
    }
}
