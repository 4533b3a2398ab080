package app.remote

import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerButtons
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.ViewConfiguration
import app.coroutine.GestureStarter
import app.ui.KeyAction
import com.melbelio.protocol.Message
import com.melbelio.protocol.MouseButton
import com.melbelio.protocol.ViewportTransform
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Jobs 13, 15, 16, 18, 21 and 23 on a live session with the stand-in host. */
@RunWith(RobolectricTestRunner::class)
class SessionJobsTest : StandInTest() {
    /** Pointer input as the canvas feeds it: one event per call, every finger down in each, times in ms. */
    private class Pointers : PointerInputScope, AwaitPointerEventScope {
        /**
         * Unlimited, so trySend from touch and mouse never drops or suspends; events wait here
         * until the gesture code awaits them.
         */
        val events = Channel<PointerEvent>(Channel.UNLIMITED)
        /**
         * The fingers currently down with their last positions, kept in the order they went down,
         * which fixes the order of changes in each event.
         */
        private val down = LinkedHashMap<Long, Offset>()
        /**
         * Synthetic event time in ms; every event advances it by 50, however much real time
         * passes.
         */
        private var time = 1_000L
        /**
         * Sets touchSlop to 8 px for the gesture code that reads viewConfiguration.
         */
        override val viewConfiguration = object : ViewConfiguration { override val touchSlop = 8f }
        override var currentEvent = PointerEvent(emptyList())
        /**
         * The fake is its own AwaitPointerEventScope, so the block runs directly on it.
         */
        override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = block()
        /**
         * The pass is ignored: each call takes the next queued event and makes it currentEvent.
         */
        override suspend fun awaitPointerEvent(pass: PointerEventPass) = events.receive().also { currentEvent = it }
        override suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T? =
            kotlinx.coroutines.withTimeoutOrNull(timeMillis) { block() }

        /** Moves, puts down (a new id) or lifts (null) fingers; the others stay where they are. */
        fun touch(vararg fingers: Pair<Long, Offset?>) {
            time += 50
            // One change for every finger that is down or named in this call, so fingers not named
            // repeat their position unchanged.
            val changes = (down.keys + fingers.map { it.first }).distinct().map { id ->
                val before = down[id]
                val now = if (fingers.any { it.first == id }) fingers.first { it.first == id }.second else before
                // A lifted finger (now null) reports its last position with pressed false, and a
                // new finger (before null) uses its new position as the previous one too, with
                // previousPressed false. E.g. touch(1L to mid) and then touch(1L to null) give a
                // down at mid and then an up at mid.
                PointerInputChange(PointerId(id), time, now ?: before!!, now != null, before ?: now!!, before != null)
            }
            // The map is updated only after the changes were built from the old positions.
            fingers.forEach { (id, at) -> if (at == null) down.remove(id) else down[id] = at }
            events.trySend(PointerEvent(changes))
        }

        fun mouse(buttons: Int, type: PointerEventType = PointerEventType.Move, wheel: Offset = Offset.Zero) {
            time += 50
            val at = Offset(500f, 250f)
            // A mouse pointer with id 9, fixed at (500, 250): pressed when any button bit is set,
            // previousPressed always false, and carrying the given event type, wheel delta and
            // buttons.
            events.trySend(PointerEvent(listOf(PointerInputChange(PointerId(9), time, at, buttons != 0, at, false, PointerType.Mouse, wheel)), type, PointerButtons(buttons)))
        }
    }

    @Test fun statisticsReachTheState() {
        val vm = connect()
        // Waits up to 6 s for a round-trip time, then advances the main looper's clock by a second
        // before reading kbps and the video size.
        until("rtt", 6_000) { vm.sessionHolder.value.rttMs != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val st = vm.sessionHolder.value
        assertTrue(st.toString(), st.kbps > 0 && st.videoWidth == 1920) // fps counts decoded frames: VideoJobsTest
        close(vm)
    }

    @Test fun viewOnlySessionSendsNoInput() {
        // Permissions 1 gives a session without control, as canControl shows; the finally block
        // restores 3 even when an assertion fails.
        s.host.permissions = 1
        try {
            val vm = connect()
            assertFalse(vm.sessionHolder.value.canControl)
            vm.pressKeys(30)
            vm.selectDisplay(2)
            // The key press is dropped while the display change is sent, so the first message the
            // host gets is SelectDisplay.
            assertTrue(received(1) { false }[0] is Message.SelectDisplay)
            close(vm)
        } finally {
            s.host.permissions = 3
        }
    }

    @Test fun gesturesBecomePointerMessages() = runBlocking {
        val vm = connect()
        val p = Pointers()
        // A 1000 × 500 px view of a 1920 × 1080 host screen; the view's centre (500, 250) maps to
        // 0.5, 0.5.
        val viewport = ViewportTransform(1000.0, 500.0, 1920.0, 1080.0)
        // Launched on runBlocking's single thread, so GestureStarter only consumes queued events
        // while the test is suspended in delay.
        val job = launch { GestureStarter(vm, vm.sessionHolder.value.inputMode, { viewport }, {}).start(p) }
        val mid = Offset(500f, 250f)
        p.touch(1L to mid); p.touch(1L to null)                                    // tap
        // The events' own times are only 50 ms apart, so the hold is measured by the 600 ms real
        // delay; the expected list shows it as a right click.
        p.touch(2L to mid); delay(600); p.touch(2L to null)                         // hold
        p.touch(3L to Offset(100f, 100f)); p.touch(3L to Offset(200f, 100f)); p.touch(3L to Offset(300f, 100f)); p.touch(3L to null) // drag
        // Both fingers go down and then move up together by 48 px (from 200 to 152), which the
        // expected list shows as Scroll(0, 120).
        p.touch(4L to Offset(400f, 200f)); p.touch(5L to Offset(500f, 200f))        // two-finger scroll up 48 px
        p.touch(4L to Offset(400f, 152f), 5L to Offset(500f, 152f)); p.touch(4L to null, 5L to null)
        // Mouse button bit 1 pressed and released, then a wheel step of (0, 1), which also gives
        // Scroll(0, 120).
        p.mouse(1); p.mouse(0); p.mouse(0, PointerEventType.Scroll, Offset(0f, 1f))  // mouse button and wheel
        delay(300)
        // The first message is the pointer move from the tap, at the centre in host-normalised
        // coordinates.
        val moved = s.host.received.poll(5, java.util.concurrent.TimeUnit.SECONDS) as Message.PointerMove
        assertEquals(0.5f to 0.5f, moved.x to moved.y)
        // The tap gives left down and up, the hold right down and up, the drag left down and up,
        // then the two-finger scroll; the mouse adds left down and up and the wheel's scroll.
        assertEquals(listOf(button(MouseButton.Left, true), button(MouseButton.Left, false), button(MouseButton.Right, true), button(MouseButton.Right, false),
            button(MouseButton.Left, true), button(MouseButton.Left, false), Message.Scroll(0, 120),
            button(MouseButton.Left, true), button(MouseButton.Left, false), Message.Scroll(0, 120)), received(10))
        job.cancel()
        close(vm)
    }

    @Test fun threeFingerSwipeSelectsTheNextDisplay() = runBlocking {
        val vm = connect()
        val p = Pointers()
        val job = launch { GestureStarter(vm, InputMode.Direct, { ViewportTransform(1000.0, 500.0, 1920.0, 1080.0) }, {}).start(p) }
        // Three fingers go down 50 px apart, all move 200 px left together, then lift at once.
        p.touch(1L to Offset(500f, 200f)); p.touch(2L to Offset(550f, 200f)); p.touch(3L to Offset(600f, 200f))
        p.touch(1L to Offset(300f, 200f), 2L to Offset(350f, 200f), 3L to Offset(400f, 200f)); p.touch(1L to null, 2L to null, 3L to null)
        delay(300)
        assertEquals(listOf(Message.SelectDisplay(2)), received(1))
        job.cancel()
        // After the switch, the video from display 2 arrives 1280 px wide.
        until("video of display 2") { vm.sessionHolder.value.let { it.currentDisplay == 2 && it.videoWidth == 1280 } }
        close(vm)
    }

    @Test fun keysReachTheHostInOrder() {
        val vm = connect()
        // ActionLambda with 9 sends a chord: 29 and 46 go down and are then released in reverse
        // order.
        ActionLambda(vm, 9).invoke()
        assertEquals(listOf(key(29, true), key(46, true), key(46, false), key(29, false)), received(4))
        listOf(29, 56, 42, 56).forEach { KeyAction(vm, it, 0).invoke() }          // Ctrl, Alt, Shift, Alt off again
        // KeyAction with 0 toggles a held modifier, so Alt tapped twice is off again. With 1 it
        // sends the key wrapped in the held ones and releases them afterwards in reverse: Ctrl,
        // Shift, 105, Shift, Ctrl, and no Alt.
        KeyAction(vm, 105, 1).invoke()
        assertEquals(listOf(key(29, true), key(42, true), key(105, true), key(105, false), key(42, false), key(29, false)), received(6))
        // Sending the key cleared every held modifier.
        assertTrue(vm.heldKeysState.value.isEmpty())
        // ActionLambda with 8 switches the input mode to Trackpad.
        ActionLambda(vm, 8).invoke()
        assertEquals(InputMode.Trackpad, vm.sessionHolder.value.inputMode)
        close(vm)
    }

    @Test fun hostNoticesAndClosesEndTheSession() {
        val vm = connect()
        s.host.notice(3, "Host says hello")
        until("notice") { vm.sessionHolder.value.notice == "Host says hello" }
        s.host.closeSessions()
        // A close from the host returns the phase to Idle, sets the error to the close reason and
        // drops the session.
        until("ended") { vm.sessionHolder.value.phase == ConnectPhase.Idle }
        assertEquals("세션 종료: HostEnded", vm.sessionHolder.value.error)
        assertNull(vm.session)
        // The same view model connects again, and closing that new session leaves no error behind.
        connect(vm)
        close(vm)
        assertNull(vm.sessionHolder.value.error)
    }
}
