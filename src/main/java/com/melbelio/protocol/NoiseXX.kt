/*
 * Runs one side of a three-message Noise XX handshake (X25519, ChaChaPoly, SHA-256). writeMessage
 * and readMessage alternate as step moves from 0 to 3. Each message adds its public keys and a
 * trailing encrypted payload to the transcript hash. Every Diffie-Hellman result goes through
 * mixKey, which advances the chaining key and rekeys the handshake cipher. At step 3, split
 * derives the transport cipher states, and getHandshakeHash exposes the final transcript.
 */
package com.melbelio.protocol

import com.melbelio.protocol.NoiseKt.dh
import com.melbelio.protocol.NoiseKt.hkdf2
import com.melbelio.protocol.NoiseKt.sha256
import java.io.ByteArrayOutputStream
import java.security.SecureRandom

/**
 * XX handshake state machine.
 * Flow: ->e, <-e ee s es, ->s se
 */
class NoiseXX(
    private val initiator: Boolean,
    private val staticKeys: KeyPair,
    private val rng: SecureRandom = SecureRandom(),
) {
    private var ephemeralKeys: KeyPair? = null
    private var remoteEphemeral: ByteArray? = null
    var remoteStatic: ByteArray? = null
        private set
    /**
     * Counts the messages processed so far; the value 3 means the handshake is finished.
     */
    private var step = 0
    /**
     * Starts with no key; each mixKey replaces it, so it always holds the most recently derived
     * key.
     */
    private var cipherState = CipherState(null)
    private var transcriptHash: ByteArray
    private var chainingKey: ByteArray

    init {
        val protoName = NoiseKt.NOISE_PROTOCOL_NAME.toByteArray(Charsets.US_ASCII)
        // The protocol name is exactly 32 bytes, so it becomes the initial hash unchanged; only a
        // longer name would be hashed first.
        transcriptHash = if (protoName.size <= 32) protoName.copyOf(32) else sha256(protoName)
        chainingKey = transcriptHash.copyOf(transcriptHash.size)
        // Mixes in an empty prologue, which both peers must match for their hashes to agree.
        mixHash(ByteArray(0))
    }

    private fun decryptAndHash(data: ByteArray): ByteArray {
        // The current hash is the associated data, so any divergence in the transcript makes
        // decryption fail.
        val plaintext = cipherState.decrypt(transcriptHash, data)
        mixHash(data)
        return plaintext
    }

    private fun encryptAndHash(data: ByteArray): ByteArray {
        val ciphertext = cipherState.encrypt(transcriptHash, data)
        mixHash(ciphertext)
        return ciphertext
    }

    private fun mixHash(data: ByteArray) {
        transcriptHash = sha256(transcriptHash, data)
    }

    private fun mixKey(shared: ByteArray) {
        // The first HKDF output becomes the new chaining key, and the second keys the next
        // encrypted field.
        val masterKey = hkdf2(chainingKey, shared)
        chainingKey = masterKey.first
        cipherState = CipherState(masterKey.second)
    }

    fun getHandshakeHash(): ByteArray = transcriptHash.copyOf()

    fun isFinished(): Boolean = step == 3

    /**
     * The initiator writes at steps 0 and 2, the responder at step 1. For example, at step 1 an
     * initiator computes false == true and must read.
     */
    fun isMyTurn(): Boolean = (step % 2 == 0) == initiator

    fun readMessage(data: ByteArray) {
        check(!isMyTurn() && step < 3)
        var offset = 0
        fun take(N: Int): ByteArray {
            if (offset + N > data.size) throw NoiseException("handshake message too short")
            val res = data.copyOfRange(offset, offset + N)
            offset += N
            return res
        }
        // A static key is sent encrypted, as 32 bytes plus a 16-byte tag, only once a key has been
        // mixed in.
        val currentFieldLen = if (cipherState.hasKey) 48 else 32

        when (step) {
            0 -> { remoteEphemeral = take(32); mixHash(remoteEphemeral!!) }
            1 -> {
                remoteEphemeral = take(32)
                mixHash(remoteEphemeral!!)
                mixKey(dh(ephemeralKeys!!.privateKey, remoteEphemeral!!))
                remoteStatic = decryptAndHash(take(48))
                mixKey(dh(ephemeralKeys!!.privateKey, remoteStatic!!))
            }
            2 -> {
                remoteStatic = decryptAndHash(take(currentFieldLen))
                mixKey(dh(ephemeralKeys!!.privateKey, remoteStatic!!))
            }
        }
        // Every message ends with an encrypted payload; its plaintext is discarded but still
        // hashed.
        decryptAndHash(data.copyOfRange(offset, data.size))
        step++
    }

    fun split(): Pair<CipherState, CipherState> {
        check(isFinished())
        // The first output keys initiator-to-responder traffic and the second the reverse; the
        // pair is returned as (send, receive) for this side.
        val masterKey = hkdf2(chainingKey, ByteArray(0))
        val csInt = CipherState(masterKey.first.copyOf(32))
        val csResp = CipherState(masterKey.second.copyOf(32))
        return if (initiator) Pair(csInt, csResp) else Pair(csResp, csInt)
    }

    fun writeMessage(): ByteArray {
        check(isMyTurn() && step < 3)
        val stream = ByteArrayOutputStream()
        when (step) {
            0 -> {
                // Each side generates a fresh ephemeral key on its first write.
                ephemeralKeys = KeyPair.generate(rng)
                stream.write(ephemeralKeys!!.publicKey)
                mixHash(ephemeralKeys!!.publicKey)
            }
            1 -> {
                ephemeralKeys = KeyPair.generate(rng)
                stream.write(ephemeralKeys!!.publicKey)
                mixHash(ephemeralKeys!!.publicKey)
                mixKey(dh(ephemeralKeys!!.privateKey, remoteEphemeral!!))
                stream.write(encryptAndHash(staticKeys.publicKey))
                mixKey(dh(staticKeys.privateKey, remoteEphemeral!!))
            }
            2 -> {
                stream.write(encryptAndHash(staticKeys.publicKey))
                mixKey(dh(staticKeys.privateKey, remoteEphemeral!!))
            }
        }
        // Writes the trailing payload, which is empty here, so a tag appears once a key exists.
        stream.write(encryptAndHash(ByteArray(0)))
        step++
        return stream.toByteArray()
    }
}
