package app.remote

import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import androidx.compose.foundation.CanvasView
import androidx.window.layout.FoldingFeature
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend
import com.melbelio.protocol.Message
import com.melbelio.protocol.MouseButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Jobs 13, 14, 15 and 18 through the session screen: the app connected to the stand-in host through the home screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class SessionScreenTest : StandInTest() {
    @get:Rule val decoder = FakeDecoder()

    @After fun end() {
        SidecarWindowBackend.giveFeatures()
        s.host.permissions = 3
        s.host.closeSessions()
    }

    private fun ScreenDriver.video() = views().filterIsInstance<TextureView>().single()

    /** The video canvas: the box the TextureView fills, which takes the pointer input. */
    private fun ScreenDriver.canvas() = video().parent as View

    /** The TextureView's transform as (scaleX, scaleY, translateX, translateY). */
    private fun ScreenDriver.placement(): List<Float> {
        val v = FloatArray(9)
        video().getTransform(null).getValues(v)
        return listOf(v[0], v[4], v[2], v[5])
    }

    /** One MotionEvent at view coordinates of [view] (one point per finger), dispatched to the window. */
    private fun ScreenDriver.motion(view: View, action: Int, vararg at: Pair<Float, Float>, mouse: Int = -1, scroll: Float = 0f) {
        val time = SystemClock.uptimeMillis()
        val origin = IntArray(2).also { view.getLocationInWindow(it) }
        val props = Array(at.size) { i -> MotionEvent.PointerProperties().apply { id = i; toolType = if (mouse >= 0) MotionEvent.TOOL_TYPE_MOUSE else MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(at.size) { i -> MotionEvent.PointerCoords().apply { x = origin[0] + at[i].first; y = origin[1] + at[i].second; setAxisValue(MotionEvent.AXIS_VSCROLL, scroll) } }
        val source = if (mouse >= 0) InputDevice.SOURCE_MOUSE else InputDevice.SOURCE_TOUCHSCREEN
        val e = MotionEvent.obtain(time, time, action, at.size, props, coords, 0, mouse.coerceAtLeast(0), 1f, 1f, 0, 0, source, 0)
        if (action == MotionEvent.ACTION_SCROLL) decor.dispatchGenericMotionEvent(e) else decor.dispatchTouchEvent(e)
        e.recycle()
        idle()
    }

    /** Fingers along a path on [c]: each step gives every finger's place; the first puts them down one by one, the last lifts them. */
    private fun ScreenDriver.fingers(vararg steps: List<Pair<Float, Float>>, c: View = canvas()) {
        val first = steps.first()
        motion(c, MotionEvent.ACTION_DOWN, first[0])
        for (n in 1 until first.size) motion(c, MotionEvent.ACTION_POINTER_DOWN or (n shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), *first.take(n + 1).toTypedArray())
        for (step in steps.drop(1)) motion(c, MotionEvent.ACTION_MOVE, *step.toTypedArray())
        val last = steps.last()
        for (n in last.size - 1 downTo 1) motion(c, MotionEvent.ACTION_POINTER_UP or (n shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), *last.take(n + 1).toTypedArray())
        motion(c, MotionEvent.ACTION_UP, last[0])
    }

    /** The platform's part: the TextureView's surface becomes available, as on a device once it is drawn. */
    private fun ScreenDriver.showVideo() = video().let { it.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), it.width, it.height) }

    private fun ScreenDriver.centre() = canvas().let { it.width / 2f to it.height / 2f }

    @Test fun theScreenShowsHostAndLinkStatistics() {
        val screen = start().session()
        screen.showVideo()
        screen.tap("☰")
        screen.until("statistics") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            screen.find(" fps · ")?.text?.matches(Regex("\\d+ ms · [1-9]\\d* fps · \\d+\\.\\d Mb/s")) == true
        }
        assertTrue(screen.dump(), screen.find(s.host.name) != null && screen.find("직접 터치") != null)
    }

    @Test fun aViewOnlySessionSaysSoAndHasNoControls() {
        s.host.permissions = 1
        val screen = start().session()
        screen.tap("☰")
        assertTrue(screen.dump(), screen.find("보기 전용") != null && screen.find(" fps · ") == null && screen.find("직접 터치") == null)
    }

    @Test @Config(qualifiers = "w840dp-h600dp")
    fun wideAndFoldedLayouts() {
        val screen = start().session()
        // Wide: header, display chips, canvas and keyboard panel in one column, no panel toggle.
        assertTrue(screen.dump(), screen.find(s.host.name) != null && screen.find("Display 2 1280×1024") != null && screen.find("☰") == null)
        // Table-top: the canvas above a horizontal hinge, the controls below it.
        SidecarWindowBackend.giveFeatures(FoldingFeature(Rect(0, 280, 840, 300), FoldingFeature.FOLD, FoldingFeature.HALF_OPENED))
        screen.idle()
        assertEquals(280, screen.canvas().height)
        assertTrue(screen.dump(), screen.find("1×") != null && screen.views().none { it is CanvasView && it.height > 100 })
        // Book: the canvas left of a vertical hinge, the panel with the display map right of it.
        SidecarWindowBackend.giveFeatures(FoldingFeature(Rect(400, 0, 420, 600), FoldingFeature.FOLD, FoldingFeature.HALF_OPENED))
        screen.idle()
        assertEquals(400, screen.canvas().width)
        assertTrue(screen.dump(), screen.find("1×") != null && screen.views().any { it is CanvasView && it.height > 100 })
    }

    @Test fun videoReachesTheDecoderAndIsPlacedByFitModeAndZoom() {
        val screen = start().session()
        screen.showVideo()
        screen.until("decoded frames") { decoder.decoded.size >= 3 }
        val (w, h) = screen.canvas().let { it.width.toFloat() to it.height.toFloat() }
        // Fit: the 1920×1080 picture across the portrait canvas's width, centred in its height.
        assertPlaced(listOf(1f, 1080 * w / 1920 / h, 0f, (h - 1080 * w / 1920) / 2), screen.placement())
        screen.tap("☰")
        screen.tap("⋮"); screen.tap("화면 채우기")
        assertPlaced(listOf(1920 * h / 1080 / w, 1f, (w - 1920 * h / 1080) / 2, 0f), screen.placement())
        screen.tap("⋮"); screen.tap("원본 크기 (1:1)")
        assertPlaced(listOf(1920 / w, 1080 / h, (w - 1920) / 2, (h - 1080) / 2), screen.placement())
        screen.tap("⋮"); screen.tap("화면에 맞추기")
        // The zoom controls show on a half-opened device: zoom in about the centre, then back to the whole picture.
        SidecarWindowBackend.giveFeatures(FoldingFeature(Rect(0, 300, w.toInt(), 320), FoldingFeature.FOLD, FoldingFeature.HALF_OPENED))
        screen.idle()
        screen.tap("+")
        assertEquals(1.25f, screen.placement()[0], 0.001f)
        assertTrue(screen.dump(), screen.find("1.3×") != null)
        screen.tap("1×")
        assertEquals(1f, screen.placement()[0], 0.001f)
    }

    private fun assertPlaced(expected: List<Float>, actual: List<Float>) =
        expected.zip(actual).forEach { (e, a) -> assertEquals("$expected vs $actual", e, a, 0.01f * maxOf(1f, Math.abs(e))) }

    @Test fun touchAndMouseOnTheCanvasBecomePointerMessages() {
        val screen = start().session()
        val (x, y) = screen.centre()
        screen.fingers(listOf(x to y))                                                                         // tap
        screen.motion(screen.canvas(), MotionEvent.ACTION_DOWN, x to y)                                        // hold
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        screen.motion(screen.canvas(), MotionEvent.ACTION_UP, x to y)
        screen.fingers(listOf(x - 60 to y), listOf(x to y), listOf(x + 60 to y))                               // drag
        screen.fingers(listOf(x - 50 to y, x + 50 to y), listOf(x - 50 to y - 48, x + 50 to y - 48))           // two-finger scroll
        val moved = received(1) { false }[0] as Message.PointerMove
        assertEquals(0.5f to 0.5f, moved.x to moved.y)
        assertEquals(listOf(button(MouseButton.Left, true), button(MouseButton.Left, false), button(MouseButton.Right, true), button(MouseButton.Right, false),
            button(MouseButton.Left, true), button(MouseButton.Left, false), Message.Scroll(0, 120)), received(7))
        // A pinch zooms the picture here and sends nothing.
        screen.fingers(listOf(x - 50 to y, x + 50 to y), listOf(x - 100 to y, x + 100 to y))
        assertTrue(screen.placement().toString(), screen.placement()[0] > 1.5f)

        // Trackpad: a tap clicks where the cursor is (nothing came between), a drag moves it by the finger's travel.
        screen.tap("☰"); screen.tap("트랙패드"); screen.tap("✕")
        screen.fingers(listOf(x to y))
        assertEquals(listOf(button(MouseButton.Left, true), button(MouseButton.Left, false)), received(2) { false })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // not a double tap, which would drag with the button held
        screen.fingers(listOf(x to y), listOf(x + 30 to y), listOf(x + 60 to y))
        val step = received(1) { false }[0] as Message.PointerMove
        assertTrue(step.toString(), step.x > 0.55f && step.y == 0.5f)

        // A mouse: its buttons and wheel, whatever the touch mode.
        s.host.received.clear()
        val c = screen.canvas()
        screen.motion(c, MotionEvent.ACTION_DOWN, x to y, mouse = MotionEvent.BUTTON_SECONDARY)
        screen.motion(c, MotionEvent.ACTION_UP, x to y, mouse = 0)
        screen.motion(c, MotionEvent.ACTION_SCROLL, x to y, mouse = 0, scroll = 1f)
        assertEquals(listOf(button(MouseButton.Right, true), button(MouseButton.Right, false), Message.Scroll(0, -120)), received(3))
    }

    @Test @Config(qualifiers = "w840dp-h600dp")
    fun aDisplayChosenByChipMenuMapOrSwipeIsSelectedAndShown() {
        val screen = start().session()
        screen.showVideo()
        screen.tap("Display 2 1280×1024")
        screen.shows(2)
        screen.tap("⋮"); screen.tap("Display 1 ★")
        screen.shows(1)
        // The display map of the book layout: display 2 is right of display 1 (layout 3200×1080).
        SidecarWindowBackend.giveFeatures(FoldingFeature(Rect(400, 0, 420, 600), FoldingFeature.FOLD, FoldingFeature.HALF_OPENED))
        screen.idle()
        val map = screen.views().filterIsInstance<CanvasView>().single { it.height > 100 }
        val scale = minOf(map.width / 3200f, map.height / 1080f)
        screen.fingers(listOf(2560 * scale to 500 * scale), c = map)
        screen.shows(2)
        // Three fingers swiped left: the next display by position, here back round to display 1.
        screen.fingers(listOf(300f to 300f, 330f to 300f, 360f to 300f), listOf(100f to 300f, 130f to 300f, 160f to 300f))
        screen.shows(1)
    }

    /** SelectDisplay arrives at the host, and the canvas shows a picture of that display's size. */
    private fun ScreenDriver.shows(display: Int) {
        assertEquals(listOf(Message.SelectDisplay(display)), received(1) { it !is Message.SelectDisplay })
        val aspect = if (display == 1) 1080f / 1920 else 1024f / 1280
        until("display $display shown") {
            val (sx, sy) = placement()
            Math.abs(sy * canvas().height / (sx * canvas().width) - aspect) < 0.01f
        }
    }
}
