package com.melbelio.protocol

import java.security.SecureRandom

/** An X25519 key pair: a 32-byte private scalar (clamped by dh) and its public key X25519(priv, 9). */
class KeyPair(val privateKey: ByteArray, val publicKey: ByteArray) {
    companion object {
        private val BASEPOINT = ByteArray(32).also { it[0] = 9 }

        fun fromPrivate(privateKey: ByteArray): KeyPair {
            require(privateKey.size == 32) { "private key must be 32 bytes" }
            return KeyPair(privateKey.copyOf(), NoiseKt.dh(privateKey, BASEPOINT))
        }

        fun generate(rng: SecureRandom = SecureRandom()): KeyPair =
            fromPrivate(ByteArray(32).also { rng.nextBytes(it) })
    }
}
