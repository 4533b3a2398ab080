/*
 * Opens a session to a host, by device ID through the directory (direct dial first, the relay when
 * that fails or when asked) or by address. Both paths then run the Noise XX handshake as
 * initiator, pin the host key, exchange Hello, prove the password, one-time code, account key or
 * trust, and wait for the display list. The RemoteSession comes back unstarted; request receives
 * the status texts along the way.
 */
package com.melbelio.protocol

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

class MelbeLioClient @JvmOverloads constructor(
    val server: String,
    val identity: KeyPair,
    val knownHosts: KnownHostStore = InMemoryKnownHosts(),
    val platform: String = "android",
) {
    fun connect(
        host: String, port: Int, password: String?, deviceName: String,
        useRelay: Boolean = false, request: (String) -> Unit = {}, hashedPassword: ByteArray? = null,
    ): RemoteSession {
        // useRelay needs a device ID; an address is always dialled directly.
        request("상대 PC에 연결하는 중…")
        val socket = Socket()
        try {
            socket.tcpNoDelay = true
            socket.connect(InetSocketAddress(host, port), 10_000)
        } catch (t: Throwable) {
            runCatching { socket.close() }
            throw t
        }
        return open(socket, "$host:$port", null, password, deviceName, request, hashedPassword)
    }

    fun connectById(
        deviceId: String, password: String?, deviceName: String,
        useRelay: Boolean = false, request: (String) -> Unit = {}, hashedPassword: ByteArray? = null,
    ): RemoteSession {
        val id = DeviceId.INSTANCE.normalize(deviceId) ?: throw IllegalArgumentException("상대 ID는 숫자 9자리입니다")
        val directory = Directory(server)
        request("상대 PC를 찾는 중…")
        val host = directory.lookup(id)
        if (!host.online) throw DirectoryException(503, "offline")
        var socket: Socket? = null
        if (!useRelay) {
            request("상대 PC에 연결하는 중…")
            socket = DirectoryKt.connectFirst(host.directCandidates(), 3_000)
        }
        if (socket == null) {
            if (!useRelay && !host.relayAvailable) throw IOException("상대 PC에 직접 연결할 수 없습니다")
            request("중계 서버를 통해 연결하는 중…")
            socket = Relay.connect(directory.relay(id))
        }
        return open(socket, id, host.publicKey, password, deviceName, request, hashedPassword)
    }

    private fun open(
        socket: Socket, address: String, expectedKey: ByteArray?, password: String?, deviceName: String,
        request: (String) -> Unit, accountKey: ByteArray?,
    ): RemoteSession {
        try {
            socket.soTimeout = 15_000
            val ch = SecureChannel.handshake(socket.inputStream, socket.outputStream, identity, true)
            val remote = ch.remoteStatic
            val known = knownHosts.get(address)
            if ((expectedKey != null && !expectedKey.contentEquals(remote)) || (known != null && !known.contentEquals(remote))) {
                throw HostKeyChangedException(address, Auth.INSTANCE.fingerprint(remote))
            }
            ch.send(Message.Hello(WireKt.PROTOCOL_VERSION, Role.Viewer, deviceName, platform))
            val hello = when (val m = ch.recv()) {
                is Message.Hello -> m
                is Message.AuthResult -> throw AuthFailedException(m.status)
                else -> throw IOException("unexpected $m")
            }
            if (hello.version != WireKt.PROTOCOL_VERSION || hello.role != Role.Host) {
                throw AuthFailedException(AuthStatus.VersionMismatch)
            }
            val hh = ch.handshakeHash
            ch.send(
                when {
                    !password.isNullOrEmpty() -> Message.AuthRequest(AuthMethod.Code, Auth.INSTANCE.codeOrPasswordProof(password, hh))
                    accountKey != null -> Message.AuthRequest(AuthMethod.Account, Auth.INSTANCE.accountProof(accountKey, hh))
                    else -> Message.AuthRequest(AuthMethod.Trusted, ByteArray(0))
                },
            )
            // The host's user may be asked to accept, so the answer may take a while.
            request("상대 PC의 응답을 기다리는 중…")
            socket.soTimeout = 120_000
            val result = ch.recv() as? Message.AuthResult ?: throw IOException("expected AuthResult")
            if (result.status != AuthStatus.Ok) throw AuthFailedException(result.status)
            var list: Message.DisplayList? = null
            while (list == null) {
                when (val m = ch.recv()) {
                    is Message.DisplayList -> list = m
                    is Message.Ping -> ch.send(Message.Pong(m.nonce))
                    is Message.Close -> throw IOException("host closed: ${m.reason}")
                    else -> {}
                }
            }
            // Trust on first use, after the host has proven itself.
            if (known == null) knownHosts.put(address, remote)
            socket.soTimeout = 0
            return RemoteSession(
                socket, ch, HostInfo(hello.deviceName, hello.platform, Auth.INSTANCE.fingerprint(remote), remote),
                result.permissions, list.displays, list.layoutVersion,
            )
        } catch (t: Throwable) {
            runCatching { socket.close() }
            throw t
        }
    }
}
