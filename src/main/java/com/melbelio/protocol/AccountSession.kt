/*
 * Holds a device account session parsed from a map. The key getter turns hex pairs into bytes,
 * e.g. 64 characters become 32 bytes, and decodes again on each access.
 */
package com.melbelio.protocol

/**
 * An account session held on the device.
 */
data class AccountSession(
    val token: String,
    val email: String,
    val accountKeyHex: String,
) {
    /** The decoded key bytes, or null if the hex string is not 64 characters long. */
    val accountKey: ByteArray?
        get() = accountKeyHex.takeIf { it.length == 64 }?.let { hex ->
            hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        }

    companion object {
        /**
         * Throws unless token and account_key are Strings; a missing or non-String email becomes
         * empty.
         */
        fun fromJson(m: Map<String, Any>) = AccountSession(
            token = m["token"] as String,
            email = m["email"] as? String ?: "",
            accountKeyHex = m["account_key"] as String,
        )
    }
}
