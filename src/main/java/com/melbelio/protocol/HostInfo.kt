package com.melbelio.protocol

/** Host identity: its display name, platform, fingerprint and public key. */
public data class HostInfo(
    val name: String,
    val platform: String,
    val fingerprint: String,
    val publicKey: ByteArray,
)
