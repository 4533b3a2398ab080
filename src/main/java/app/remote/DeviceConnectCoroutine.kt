/*
 * Runs one connect attempt to a remote device: it normalizes the ID, opens a session on the IO
 * dispatcher, and then either publishes that session to the view model or turns the failure into
 * an Idle phase with an error. The generation argument ties this attempt to owner.connectAttempt.
 * Every outcome is checked against it, so only the latest attempt may change state, and a session
 * that arrives after being superseded is closed rather than kept. On success the session is
 * stored, its host is remembered and the UI state is set to Connected, and only then is the
 * session started with the shared listener.
 */
package app.remote

import com.melbelio.protocol.AuthFailedException
import com.melbelio.protocol.AuthStatus
import com.melbelio.protocol.MelbeLioClient
import com.melbelio.protocol.DeviceId
import com.melbelio.protocol.DirectoryException
import com.melbelio.protocol.HostKeyChangedException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun deviceConnectCoroutine(
    typedPassword: String?,
    owner: SessionViewModel,
    deviceId: String,
    generation: Int,
    accountKey: ByteArray?,
    useRelay: Boolean
) {
                // A null or blank typed password becomes null, so the connector gets no password
                // rather than an empty one.
                val password = typedPassword?.takeIf { it.isNotBlank() }
                try {
                    val canonicalId = DeviceId.INSTANCE.normalize(deviceId)
                    val showNotice = ActionLambdaOne(owner, 0)
                    val client = MelbeLioClient(owner.storage.getServer(), owner.identity, owner.storage.hostStore)
                    // The connector receives both canonicalId and the raw deviceId, plus a
                    // notice setter built from owner, and its blocking work runs on the IO dispatcher.
                    val session = withContext(Dispatchers.IO, SessionConnector(canonicalId, client, owner, password, useRelay, showNotice::invoke, accountKey, deviceId))
                    // A newer connect attempt has started meanwhile: close this session instead of using it.
                    if (generation != owner.connectAttempt) {
                        withContext(Dispatchers.IO) { CloseSessionContinuation(session, null).invoke(null, null) }
                        return
                    }
                    owner.session = session
                    // canonicalId may be null; in that case the host name is remembered under the
                    // raw deviceId as given.
                    owner.storage.saveRecent(canonicalId ?: deviceId, session.host.name)
                    // If no display is flagged primary, the fallback call picks from the list; if
                    // that also yields null, currentDisplay ends up as 0.
                    val primary = session.displays.firstOrNull { it.primary } ?: session.displays.firstOrNull()
                    owner.sessionHolder.update {
                        it.copy(
                            phase = ConnectPhase.Connected,
                            notice = null,
                            hostName = session.host.name,
                            hostFingerprint = session.host.fingerprint,
                            canControl = session.canControl,
                            displays = session.displays,
                            layoutVersion = session.layoutVersion,
                            currentDisplay = primary?.id ?: 0
                        )
                    }
                    // Started last, after session and the Connected state are in place, so
                    // any state the listener writes lands on top of Connected instead of being
                    // overwritten by it.
                    session.start(owner.sessionListener)
                } catch (e: HostKeyChangedException) {
                    if (generation != owner.connectAttempt) return
                    // Leaves error untouched and records the new fingerprint in hostKeyChanged
                    // instead.
                    owner.sessionHolder.update { it.copy(phase = ConnectPhase.Idle, hostKeyChanged = e.newFingerprint) }
                } catch (e: AuthFailedException) {
                    if (generation != owner.connectAttempt) return
                    val msg = when (e.status) {
                        AuthStatus.BadCode -> "비밀번호가 올바르지 않거나 만료되었습니다"
                        AuthStatus.DeniedByUser -> "상대 PC 사용자가 접속을 거절했습니다"
                        AuthStatus.Busy -> "상대 PC가 다른 기기와 연결 중입니다"
                        AuthStatus.RateLimited -> "시도가 너무 많습니다. 잠시 후 다시 시도하세요"
                        AuthStatus.VersionMismatch -> "상대 PC와 프로그램 버전이 다릅니다"
                        // The NotTrusted message depends on whether an account key was sent: with
                        // one, the remote PC is not signed into this account; without one, this is
                        // a first connection that needs a password.
                        AuthStatus.NotTrusted -> if (accountKey != null) "상대 PC가 지금 내 계정에 로그인되어 있지 않습니다. ID와 비밀번호로 접속하세요" else "처음 연결하는 기기입니다. 비밀번호를 입력하세요"
                        AuthStatus.Ok -> "?"
                    }
                    owner.sessionHolder.update { it.copy(phase = ConnectPhase.Idle, error = msg) }
                } catch (e: DirectoryException) {
                    if (generation != owner.connectAttempt) return
                    owner.sessionHolder.update { it.copy(phase = ConnectPhase.Idle, error = e.message) }
                } catch (e: UnknownHostException) {
                    if (generation != owner.connectAttempt) return
                    owner.sessionHolder.update { it.copy(phase = ConnectPhase.Idle, error = "서버에 연결할 수 없습니다. 인터넷 연결을 확인하세요") }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    if (generation != owner.connectAttempt) return
                    // Any other exception shows its message, or its class name when the message is
                    // null.
                    owner.sessionHolder.update { it.copy(phase = ConnectPhase.Idle, error = "연결 실패: ${e.message ?: e.javaClass.simpleName}") }
                }
}
