/*
 * Describes one host from the directory and turns it into dial targets: fromJson builds it from a
 * decoded JSON map and checks the hex key, and directCandidates orders addresses for direct
 * attempts, parsing LAN entries with splitHostPort.
 */
package com.melbelio.protocol

/** A host entry as returned by the directory. */
public data class DirectoryHost(
    public val deviceId: String,
    public val name: String,
    public val platform: String,
    /** The host's 32-byte public key. */
    public val publicKey: ByteArray,
    public val online: Boolean,
    /** Public address of the host; null if unknown. */
    public val publicIp: String?,
    /** Port the host listens on (the port `publicIp` is reachable on). */
    public val port: Int,
    /** Externally observed port; null if unknown. Tried before `port`. */
    public val extPort: Int?,
    /** The host's LAN address candidates ("host:port" or "[v6addr]:port"). */
    public val localAddrs: List<String>,
    /** Whether a relay path to this host is available. */
    public val relayAvailable: Boolean,
) {
    /** Candidate (host, port) pairs to try for a direct dial: LAN first, then the public mapping. */
    public fun directCandidates(): List<Pair<String, Int>> {
        // LAN entries that splitHostPort rejects are dropped without failing the rest of the list.
        val out = localAddrs.mapNotNull { splitHostPort(it) }.toMutableList<Pair<String, Int>>()
        // Without a public address neither port is added, even when both are known.
        publicIp?.let { ip ->
            extPort?.let { out.add(ip to it) }
            out.add(ip to port)
        }
        // distinct keeps first occurrences, so if extPort equals port that pair appears once,
        // still after the LAN entries.
        return out.distinct()
    }

    public companion object {
        /** Map a decoded directory JSON host into our type; `pubkey` is hex (64 chars -> 32 bytes). */
        public fun fromJson(m: Map<String, Any?>): DirectoryHost {
            // Required fields are cast directly and throw if absent or of the wrong type; optional
            // ones fall back to empty, false or null.
            val pubHex = m["pubkey"] as String
            // Each two hex digits become one byte, e.g. "7f" -> 127; a non-hex pair throws
            // NumberFormatException.
            val publicKey = pubHex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
            require(publicKey.size == 32) { "bad host key" }
            return DirectoryHost(
                deviceId = m["device_id"] as String,
                name = m["name"] as? String ?: "",
                platform = m["platform"] as? String ?: "",
                publicKey = publicKey,
                online = m["online"] as? Boolean ?: false,
                publicIp = m["public_ip"] as? String,
                port = (m["port"] as Number).toInt(),
                extPort = (m["ext_port"] as? Number)?.toInt(),
                localAddrs = (m["local_addrs"] as? List<*>)?.filterIsInstance<String>() ?: emptyList(),
                relayAvailable = m["relay_available"] as? Boolean ?: false,
            )
        }

        /** "host:port" or "[v6addr]:port" -> (host, port). */
        public fun splitHostPort(s: String): Pair<String, Int>? {
            if (s.startsWith("[")) {
                val end = s.indexOf("]:")
                if (end < 0) return null
                // For "[fe80::1]:5000", end is 8, giving ("fe80::1", 5000); a non-numeric port
                // returns null.
                return s.substring(1, end) to (s.substring(end + 2).toIntOrNull() ?: return null)
            }
            val colon = s.indexOf(':')
            // A missing colon or an empty host is rejected; an unbracketed IPv6 address yields
            // null because the text after its first colon is not a number.
            if (colon <= 0) return null
            return s.substring(0, colon) to (s.substring(colon + 1).toIntOrNull() ?: return null)
        }
    }
}
