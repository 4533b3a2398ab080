/*
 * Opens a RemoteSession in one of two ways, depending on whether targetId is set. With a target id
 * it calls connectById with the local id and name, sending accountKey only when no plain
 * password is given. Otherwise it connects directly to a host and port parsed from hostAddress,
 * without a hash or local id.
 */
package app.remote

import com.melbelio.protocol.MelbeLioClient
import com.melbelio.protocol.DirectoryHost
import com.melbelio.protocol.RemoteSession
import kotlinx.coroutines.CoroutineScope

internal class SessionConnector(
    private val targetId: String?,
    private val client: MelbeLioClient,
    private val viewModel: SessionViewModel,
    private val password: String?,
    private val relayEnabled: Boolean,
    private val onStatus: ConnectRequest,
    private val accountKey: ByteArray?,
    private val hostAddress: String,
) : suspend (CoroutineScope) -> RemoteSession {
    override suspend fun invoke(scope: CoroutineScope): RemoteSession =
        if (targetId != null) {
            val clientName = viewModel.storage.getDeviceName()
            client.connectById(
                targetId,
                password,
                clientName,
                useRelay = relayEnabled,
                request = onStatus,
                hashedPassword = if (password == null) accountKey else null,
            )
        } else {
            // When splitHostPort returns null, the host is hostAddress and the port 7070.
            val ep = DirectoryHost.Companion.splitHostPort(hostAddress) ?: (hostAddress to 7070)
            val domain = ep.first
            // A blank host stops the attempt with IllegalArgumentException
            // before any connection is made.
            if (domain.isBlank()) {
                throw IllegalArgumentException("상대 ID(숫자 9자리) 또는 IP 주소를 입력하세요")
            }
            client.connect(
                domain,
                ep.second,
                password,
                viewModel.storage.getDeviceName(),
                useRelay = relayEnabled,
                request = onStatus,
            )
        }
}
