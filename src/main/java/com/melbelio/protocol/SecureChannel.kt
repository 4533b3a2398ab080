/*
 * Carries length-prefixed messages over an encrypted link set up by a Noise XX handshake. The
 * handshake exchanges raw frames that each start with a two-byte length. It then splits into send
 * and receive cipher states. After that, each message gets a four-byte big-endian length. The
 * framed bytes are encrypted in chunks, each written as its own two-byte-length frame. recv
 * decrypts frames into buf until a whole message is present.
 */
package com.melbelio.protocol

import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.InputStream
import java.io.OutputStream

class SecureChannel private constructor(
    input: InputStream,
    private val output: OutputStream,
    private val send: CipherState,
    private val recv: CipherState,
    val remoteStatic: ByteArray,
    val handshakeHash: ByteArray,
) {
    private val dataInput = DataInputStream(input)
    private var buf: ByteArray = ByteArray(0)
    private val writeLock = Any()

    private fun fill() {
        val ct = readFrame(dataInput)
        val pt = recv.decrypt(EMPTY, ct)
        // Plaintext from several frames accumulates here, because one message may span frames and
        // one frame may end mid-message.
        buf = if (buf.isNotEmpty()) buf.plus(pt) else pt
    }

    fun recv(): Message {
        while (buf.size < 4) fill()
        // Decodes the big-endian length; for example, bytes 00 00 01 00 give 256.
        val len = ((buf[0].toInt() and 0xFF) shl 24) or ((buf[1].toInt() and 0xFF) shl 16) or ((buf[2].toInt() and 0xFF) shl 8) or (buf[3].toInt() and 0xFF)
        if (len < 0 || len > WireKt.MAX_MESSAGE_LEN) throw DecodeException("oversized message")
        while (buf.size < 4 + len) fill()
        val body = buf.copyOfRange(4, 4 + len)
        // Keeps any bytes past this message for the next recv call.
        buf = buf.copyOfRange(4 + len, buf.size)
        return Message.decode(body)
    }

    fun send(m: Message) = sendRaw(m.encode())

    fun sendRaw(body: ByteArray) {
        require(body.size <= WireKt.MAX_MESSAGE_LEN)
        val len = body.size
        val framed = ByteArray(4 + len)
        framed[0] = (len ushr 24).toByte()
        framed[1] = (len ushr 16).toByte()
        framed[2] = (len ushr 8).toByte()
        framed[3] = len.toByte()
        System.arraycopy(body, 0, framed, 4, len)
        // Holds the lock across encryption and writing, so concurrent senders can't interleave
        // chunks or take nonces out of order.
        synchronized(writeLock) {
            val byteStream = ByteArrayOutputStream(len + 68)
            var off = 0
            while (off < framed.size) {
                // A 100,000-byte framed message becomes two chunks: 65519 and 34481 bytes.
                val frameLen = minOf(SecureChannel.MAX_PLAINTEXT, framed.size - off)
                val ct = send.encrypt(SecureChannel.EMPTY, framed, off, frameLen)
                writeFrame(byteStream, ct)
                off += frameLen
            }
            output.write(byteStream.toByteArray())
            output.flush()
        }
    }

    companion object {
        /**
         * 65519 plus a 16-byte tag is 65535, the most a two-byte frame length can express.
         */
        const val MAX_PLAINTEXT = 65519

        private val EMPTY = ByteArray(0)

        fun handshake(
            input: InputStream,
            output: OutputStream,
            identity: KeyPair,
            initiator: Boolean,
        ): SecureChannel {
            val dataInput = DataInputStream(input)
            val xx = NoiseXX(initiator, identity)
            // Alternates writing and reading raw frames until all three handshake messages are
            // done; isMyTurn picks the direction.
            while (!xx.isFinished()) {
                if (xx.isMyTurn()) {
                    writeFrame(output, xx.writeMessage())
                    output.flush()
                } else {
                    val frame = readFrame(dataInput)
                    xx.readMessage(frame)
                }
            }
            val ciphers = xx.split()
            // remoteStatic is always set once the handshake finishes, because each side reads the
            // peer's static key.
            return SecureChannel(dataInput, output, ciphers.first, ciphers.second, xx.remoteStatic!!, xx.getHandshakeHash())
        }

        private fun readFrame(input: DataInputStream): ByteArray {
            val len = input.readUnsignedShort()
            val data = ByteArray(len)
            input.readFully(data)
            return data
        }

        private fun writeFrame(output: OutputStream, body: ByteArray) {
            require(body.size <= 65535)
            val header = byteArrayOf((body.size ushr 8).toByte(), body.size.toByte())
            output.write(header)
            output.write(body)
        }
    }
}
