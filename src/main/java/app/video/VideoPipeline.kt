/*
 * The video path between the session's reader thread and the screen. The reader queues frames of
 * the shown display and records the stream size; a full queue is cleared and onOverflow asks the
 * host for a keyframe. The pipeline's own thread takes the frames in order and counts them in
 * frames, which the bitrate sampler turns into fps. The surface to draw on comes from the video
 * TextureView. Decoding onto that surface is not in this class yet.
 */
package app.video

import android.view.Surface
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.BlockingQueue
import java.util.concurrent.TimeUnit

class VideoPipeline(@JvmField val onOverflow: I1.a_2) {
    @JvmField @Volatile var width = 0
    @JvmField @Volatile var height = 0
    @JvmField @Volatile var configChanged = false
    @JvmField @Volatile var overflowed = false
    @JvmField @Volatile var running = true
    @JvmField @Volatile var frames = 0L
    @JvmField @Volatile var surface: Surface? = null
    @JvmField val frameQueue: BlockingQueue<VideoFrame> = ArrayBlockingQueue(60)
    @JvmField val thread = Thread({
        try {
            while (running) {
                frameQueue.poll(100, TimeUnit.MILLISECONDS) ?: continue
                frames++
            }
        } catch (_: InterruptedException) {
        }
    }, "melbelio-video").apply { isDaemon = true; start() }

    fun attach(surface: Surface) {
        this.surface = surface
    }

    fun detach() {
        surface = null
    }
}
