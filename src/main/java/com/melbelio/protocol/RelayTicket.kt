package com.melbelio.protocol

/**
 * The viewer's ticket to a relayed session: the relay address and the token
 * sent to it when joining.
 */
data class RelayTicket(
    /** `host:port` of the relay. */
    val addr: String,
    /** Token sent to the relay to join the session. */
    val token: String,
)
