package app.remote

import android.media.MediaCrypto
import android.media.MediaFormat
import android.view.Surface
import org.junit.rules.ExternalResource
import org.robolectric.shadows.ShadowMediaCodec
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList

/** The video/avc decoder during each test: it keeps every input it is given and the csd-0 it was configured with. */
class FakeDecoder : ExternalResource(), ShadowMediaCodec.CodecConfig.Codec {
    val decoded = CopyOnWriteArrayList<ByteArray>()
    var csd0: ByteBuffer? = null

    override fun before() = ShadowMediaCodec.addDecoder("video/avc", ShadowMediaCodec.CodecConfig(1 shl 16, 64, this))

    override fun after() = ShadowMediaCodec.clearCodecs()

    override fun process(input: ByteBuffer, output: ByteBuffer) {
        decoded += ByteArray(input.remaining()).also { input.get(it) }
    }

    override fun onConfigured(format: MediaFormat, surface: Surface?, crypto: MediaCrypto?, flags: Int) {
        csd0 = format.getByteBuffer("csd-0")
    }
}
