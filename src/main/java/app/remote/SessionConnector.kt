/*
 * Opens a RemoteSession in one of two ways, depending on whether targetId is set. With a target id
 * it calls connectById with the local id and name, sending passwordHash only when no plain
 * password is given. Otherwise it connects directly to a host and port parsed from hostAddress,
 * without a hash or local id.
 */
package app.remote

import com.melbelio.protocol.MelbeLioClient
import com.melbelio.protocol.DirectoryHost
import com.melbelio.protocol.RemoteSession

internal class SessionConnector(
    private val targetId: String?,
    private val client: MelbeLioClient,
    private val viewModel: ConnectionViewModel,
    private val password: String?,
    private val relayEnabled: Boolean,
    private val options: ConnectRequest,
    private val passwordHash: ByteArray?,
    private val hostAddress: String,
) : suspend (Q1.x_2) -> RemoteSession {
    override suspend fun invoke(scope: Q1.x_2): RemoteSession =
        if (targetId != null) {
            val clientId = viewModel.identity.localId()
            val clientName = viewModel.identity.localName()
            client.connectById(
                clientId,
                targetId,
                password,
                clientName,
                useRelay = relayEnabled,
                request = options,
                hashedPassword = if (password == null) passwordHash else null,
            )
        } else {
            // When splitHostPort returns null, w1.g_2(hostAddress, 7070) supplies the host in d
            // and the port in e.
            val ep = DirectoryHost.Companion.splitHostPort(hostAddress) ?: w1.g_2(hostAddress, 7070)
            val domain = ep.d
            // A host for which P1.d_2.x0 is true stops the attempt with IllegalArgumentException
            // before any connection is made.
            if (P1.d_2.x0(domain as CharSequence)) {
                throw IllegalArgumentException("상대 ID(숫자 9자리) 또는 IP 주소를 입력하세요")
            }
            client.connect(
                domain as String,
                (ep.e as Number).toInt(),
                password,
                viewModel.identity.localName(),
                useRelay = relayEnabled,
                request = options,
            )
        }
}
