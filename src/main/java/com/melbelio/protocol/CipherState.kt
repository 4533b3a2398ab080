/*
 * Encrypts or decrypts one message per call under a fixed key. Each call builds its nonce from the
 * counter and advances the counter only after the cipher finishes. Keyless instances pass the byte
 * range through and never advance the counter.
 */
package com.melbelio.protocol

import org.bouncycastle.crypto.InvalidCipherTextException
import org.bouncycastle.crypto.modes.ChaCha20Poly1305
import org.bouncycastle.crypto.params.AEADParameters
import org.bouncycastle.crypto.params.KeyParameter

/**
 * One direction of transport encryption (Noise CipherState). The nonce counts
 * the messages processed in this direction. Without a key, data is copied
 * through unchanged.
 *
 * The 12-byte cipher nonce is 4 zero bytes followed by the 8-byte
 * little-endian message counter.
 */
class CipherState(private val key: ByteArray?) {
    /**
     * Advances once per successful keyed call; a failed decrypt leaves it unchanged.
     */
    var nonce: Long = 0
        private set

    val hasKey: Boolean get() = key != null

    private fun nonceBytes(n: Long): ByteArray {
        val b = ByteArray(12)
        // Byte i of the counter goes to index 4 + i, e.g. counter 1 sets only b[4] to 1.
        for (i in 0 until 8) b[4 + i] = (n ushr (8 * i)).toByte()
        return b
    }

    /** Throws NoiseException on an authentication/decryption failure. */
    @Throws(NoiseException::class)
    fun decrypt(ad: ByteArray, ciphertext: ByteArray, off: Int = 0, len: Int = ciphertext.size): ByteArray {
        key ?: return ciphertext.copyOfRange(off, off + len)
        val cipher = ChaCha20Poly1305()
        cipher.init(false, AEADParameters(KeyParameter(key), 128, nonceBytes(nonce), ad))
        val out = ByteArray(cipher.getOutputSize(len))
        // Any failure in processing or the tag check becomes NoiseException, and the counter does
        // not advance.
        return try {
            val produced = cipher.processBytes(ciphertext, off, len, out, 0)
            cipher.doFinal(out, produced)
            out.also { nonce++ }
        } catch (t: Exception) {
            throw NoiseException("decryption failed")
        }
    }

    @Throws(InvalidCipherTextException::class, NoiseException::class)
    fun encrypt(ad: ByteArray, plaintext: ByteArray, off: Int = 0, len: Int = plaintext.size): ByteArray {
        key ?: return plaintext.copyOfRange(off, off + len)
        // Encrypt throws once the counter reaches -1, so it never uses the all-ones counter.
        if (nonce == -1L) throw NoiseException("nonce exhausted")
        val cipher = ChaCha20Poly1305()
        cipher.init(true, AEADParameters(KeyParameter(key), 128, nonceBytes(nonce), ad))
        val out = ByteArray(cipher.getOutputSize(len))
        val produced = cipher.processBytes(plaintext, off, len, out, 0)
        cipher.doFinal(out, produced)
        nonce++
        return out
    }
}
