/*
 * Drives a connected SessionViewModel against the StandIns servers, with the FakeDecoder rule
 * recording what reaches the decoder. The frame test builds the session's video view, gives it a
 * surface by calling its listener by hand, then pushes frames through vm.sessionListener to see
 * which ones are decoded. The queue test stops the pipeline's consumer thread so that frameQueue
 * fills up. The notification test follows ConnectionService through Robolectric's record of
 * started and stopped services. Each test finishes its session with close(vm), which waits for the
 * Idle phase.
 */
package app.remote

import android.app.Notification
import android.app.NotificationManager
import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.TextureView
import com.melbelio.protocol.Message
import com.melbelio.viewer.ConnectionService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Jobs 14 and 22: the video of the shown display reaches the decoder, and the status notification follows the session. */
@RunWith(RobolectricTestRunner::class)
class VideoJobsTest : StandInTest() {
    /**
     * The assertions read this rule's decoded buffers and csd0.
     */
    @get:Rule val decoder = FakeDecoder()

    @Test fun framesOfTheShownDisplayReachTheDecoderOnTheTextureViewsSurface() {
        val vm = connect()
        // The view built for display 1 must be a TextureView, or the cast throws.
        val view = ActionLambdaOne(vm, 1).invoke(RuntimeEnvironment.getApplication()) as TextureView
        // Robolectric never makes the surface available by itself, so the listener is called
        // directly at 1920×1080 to give the pipeline a surface.
        view.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 1920, 1080)
        // Both counts must reach 3: the decoder's own record and the pipeline's frame counter.
        until("decoded frames") { decoder.decoded.size >= 3 && vm.videoPipeline.frames >= 3 }
        // The decoder started on a keyframe with the SPS it carried.
        assertEquals(7, decoder.csd0!!.get(4).toInt() and 0x1f)
        // Advances the main looper's clock by one simulated second before fps is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(vm.sessionHolder.value.fps > 0)

        // A frame of another display is dropped before the queue; the next frame of the shown one is decoded.
        val other = byteArrayOf(0, 0, 1, 0x41, 7, 7, 7)
        val shown = byteArrayOf(0, 0, 1, 0x41, 9, 9, 9)
        // Display 2 has to differ from currentDisplay for this frame to count as another
        // display's.
        vm.sessionListener.onVideoFrame(Message.VideoFrame(2, 0, false, other))
        // Frames are handled in order, so once this later frame is decoded the earlier one would
        // already be there had it not been dropped.
        vm.sessionListener.onVideoFrame(Message.VideoFrame(vm.sessionHolder.value.currentDisplay, 0, false, shown))
        until("the shown display's frame") { decoder.decoded.any { it.contentEquals(shown) } }
        assertTrue(decoder.decoded.none { it.contentEquals(other) })
        close(vm)
    }

    @Test fun aFullQueueAsksTheHostForAKeyframe() {
        val vm = connect()
        val pipeline = vm.videoPipeline
        // Clearing running and interrupting the thread stops the consumer, so nothing drains
        // frameQueue; join waits up to one second for the thread to end.
        pipeline.running = false
        pipeline.thread.interrupt()
        pipeline.thread.join(1_000)
        // Only messages sent after the overflow are then examined.
        s.host.received.clear()
        val frame = Message.VideoFrame(vm.sessionHolder.value.currentDisplay, 0, false, byteArrayOf(0, 0, 1, 0x41))
        // One offer more than the remaining capacity, so the last frame finds the queue full.
        repeat(pipeline.frameQueue.remainingCapacity() + 1) { vm.sessionListener.onVideoFrame(frame) }
        assertTrue(pipeline.overflowed)
        // Skips every other message until a RequestKeyframe arrives, within received's five-second
        // poll.
        assertTrue(received(1) { it !is Message.RequestKeyframe }[0] is Message.RequestKeyframe)
        close(vm)
    }

    @Test fun anOngoingNotificationShowsTheHostWhileConnected() {
        val app = RuntimeEnvironment.getApplication()
        val vm = connect()
        var started: android.content.Intent? = null
        // nextStartedService returns each recorded start only once, so the loop polls until
        // connect has started the service.
        until("the service started") { started = shadowOf(app).nextStartedService; started != null }
        assertEquals(ConnectionService::class.java.name, started!!.component!!.className)
        // Robolectric does not run the service by itself: it is built from the started intent and
        // taken through onCreate and onStartCommand so that it posts its foreground notification.
        val service = Robolectric.buildService(ConnectionService::class.java, started).create().startCommand(0, 1).get()
        val n: Notification = shadowOf(service).lastForegroundNotification
        assertEquals("원격 연결", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(s.host.name, n.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("connection", n.channelId)
        // The channel named by the notification must also be registered with NotificationManager.
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("connection"))

        close(vm)
        var stopped: android.content.Intent? = null
        // The stop only shows up after close(vm) has brought the session down.
        until("the service stopped") { stopped = shadowOf(app).nextStoppedService; stopped != null }
        assertEquals(ConnectionService::class.java.name, stopped!!.component!!.className)
    }
}
