package app.video

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Build
import android.view.Surface
import com.melbelio.protocol.H264
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Decodes the queued frames with MediaCodec ("video/avc") into the surface of the session's TextureView,
 * on its own thread. The reader thread queues frames and sets the size; the decoder (re)starts on a keyframe
 * and asks for one through requestKeyframe whenever it cannot go on without it.
 */
class VideoPipeline(@JvmField val requestKeyframe: () -> Any?) {
    @JvmField @Volatile var width = 0
    @JvmField @Volatile var height = 0
    @JvmField @Volatile var configChanged = false
    @JvmField @Volatile var overflowed = false
    @JvmField @Volatile var running = true
    @JvmField @Volatile var frames = 0L
    @JvmField val frameQueue = ArrayBlockingQueue<VideoFrame>(60)

    @Volatile private var surface: Surface? = null
    @Volatile private var surfaceChanged = false
    private var keyframeAsked = false
    private var codec: MediaCodec? = null
    private val info = MediaCodec.BufferInfo()

    @JvmField val thread = Thread({ run() }, "melbelio-decoder").apply { isDaemon = true; start() }

    fun attach(s: Surface) {
        surface = s
        surfaceChanged = true
    }

    fun detach() {
        surface = null
        surfaceChanged = true
    }

    private fun run() {
        try {
            while (running) {
                val frame = frameQueue.poll(100, TimeUnit.MILLISECONDS)
                if (surfaceChanged || configChanged || overflowed) release()
                if (frame == null) continue
                if (codec == null && !start(frame)) continue
                try {
                    feed(frame)
                } catch (e: IllegalStateException) {
                    // CodecException is one: drop the decoder and start again from a keyframe.
                    release()
                    requestKeyframe.invoke()
                }
            }
        } catch (e: InterruptedException) {
        } finally {
            release()
        }
    }

    /** A decoder starts only on a keyframe, with the SPS and PPS it carries. */
    private fun start(frame: VideoFrame): Boolean {
        val target = surface ?: return false
        if (!frame.keyframe || width <= 0 || height <= 0) {
            // One request until a keyframe or a reset comes: every delta frame in between would ask again.
            if (!keyframeAsked) {
                keyframeAsked = true
                requestKeyframe.invoke()
            }
            return false
        }
        keyframeAsked = false
        val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height)
        val (sps, pps) = H264.INSTANCE.parameterSets(frame.data)
        if (sps != null && pps != null) {
            format.setByteBuffer("csd-0", java.nio.ByteBuffer.wrap(sps))
            format.setByteBuffer("csd-1", java.nio.ByteBuffer.wrap(pps))
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) format.setInteger(MediaFormat.KEY_LOW_LATENCY, 1)
        return try {
            codec = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_AVC).also {
                it.configure(format, target, null, 0)
                it.start()
            }
            true
        } catch (e: Exception) {
            release()
            false
        }
    }

    private fun feed(frame: VideoFrame) {
        val c = codec ?: return
        val index = c.dequeueInputBuffer(10_000)
        if (index >= 0) {
            c.getInputBuffer(index)!!.apply { clear(); put(frame.data) }
            c.queueInputBuffer(index, 0, frame.data.size, frame.ptsUs, if (frame.keyframe) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0)
        }
        while (true) {
            val out = c.dequeueOutputBuffer(info, 0)
            if (out == MediaCodec.INFO_TRY_AGAIN_LATER) break
            if (out >= 0) {
                c.releaseOutputBuffer(out, true)
                frames++
            }
        }
    }

    private fun release() {
        codec?.let { runCatching { it.stop() }; runCatching { it.release() } }
        codec = null
        surfaceChanged = false
        configChanged = false
        overflowed = false
        keyframeAsked = false
    }
}
