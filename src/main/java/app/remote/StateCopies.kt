/*
 * Kotlin's data-class copy for the Java state snapshots: each argument defaults to the current
 * value, so a call names only the fields it changes.
 */
package app.remote

import com.melbelio.protocol.QualityMode

fun UiState.copy(
    phase: ConnectPhase = this.phase, error: String? = this.error, hostKeyChanged: String? = this.hostKeyChanged,
    notice: String? = this.notice, hostName: String = this.hostName, hostFingerprint: String = this.hostFingerprint,
    canControl: Boolean = this.canControl, displays: List<*> = this.displays, layoutVersion: Int = this.layoutVersion,
    currentDisplay: Int = this.currentDisplay, videoWidth: Int = this.videoWidth, videoHeight: Int = this.videoHeight,
    rttMs: Double? = this.rttMs, fps: Double = this.fps, kbps: Double = this.kbps, inputMode: InputMode = this.inputMode,
    quality: QualityMode = this.quality,
): UiState = UiState(phase, error, hostKeyChanged, notice, hostName, hostFingerprint, canControl, displays, layoutVersion,
    currentDisplay, videoWidth, videoHeight, rttMs, fps, kbps, inputMode, quality)

fun AccountUi.copy(hosts: List<*> = this.hosts, loading: Boolean = this.loading, busy: Boolean = this.busy, error: String? = this.error): AccountUi =
    AccountUi(email, hosts, loading, busy, error)

/** Kotlin's data-class constructor call for AccountUi, with email and error by name. */
fun AccountUi(email: String? = null, error: String? = null): AccountUi = AccountUi(0, email, error)
