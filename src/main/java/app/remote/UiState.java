/*
 * Holds one immutable snapshot of the remote session screen: connection phase, messages, host
 * identity, display list, video size, link statistics, input mode and quality. Callers never
 * change a snapshot; they build a new one with copy, passing a bit mask that says which fields to
 * keep. SessionEventListener and the action lambdas do this inside retry loops on sessionHolder.
 * equals, hashCode and toString cover all seventeen fields in declaration order.
 */
package app.remote;

import com.melbelio.protocol.QualityMode;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class UiState {
    public final ConnectPhase phase;
    public final String error;
    public final String hostKeyChanged;
    public final String notice;
    public final String hostName;
    public final String hostFingerprint;
    public final boolean canControl;
    /**
     * Replaced as a whole by onDisplays. currentDisplay is checked against the ids in this list.
     */
    public final List displays;
    /**
     * Taken from the int argument of onDisplays. It is stored and compared here but never
     * interpreted.
     */
    public final int layoutVersion;
    /**
     * onVideoFrame drops any frame whose display id differs from this value. It is set by
     * onDisplays and onVideoConfig.
     */
    public final int currentDisplay;
    public final int videoWidth;
    public final int videoHeight;
    /**
     * Boxed so it can stay null until the first onRtt arrives. The idle constructor resets it to
     * null.
     */
    public final Double rttMs;
    public final double fps;
    public final double kbps;
    public final InputMode inputMode;
    public final QualityMode quality;

    /**
     * Arguments follow field order. The six reference fields that must be present are passed
     * through Intrinsics.checkNotNullParameter with their names before any assignment. error, hostKeyChanged, notice and
     * rttMs are not passed there and may be null.
     */
    public UiState(ConnectPhase phase, String error, String hostKeyChanged, String notice, String hostName, String hostFingerprint, boolean canControl, List displays, int layoutVersion, int currentDisplay, int videoWidth, int videoHeight, Double rttMs, double fps, double kbps, InputMode inputMode, QualityMode quality) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(hostName, "hostName");
        Intrinsics.checkNotNullParameter(hostFingerprint, "hostFingerprint");
        Intrinsics.checkNotNullParameter(displays, "displays");
        Intrinsics.checkNotNullParameter(inputMode, "inputMode");
        Intrinsics.checkNotNullParameter(quality, "quality");
        this.phase = phase;
        this.error = error;
        this.hostKeyChanged = hostKeyChanged;
        this.notice = notice;
        this.hostName = hostName;
        this.hostFingerprint = hostFingerprint;
        this.canControl = canControl;
        this.displays = displays;
        this.layoutVersion = layoutVersion;
        this.currentDisplay = currentDisplay;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.rttMs = rttMs;
        this.fps = fps;
        this.kbps = kbps;
        this.inputMode = inputMode;
        this.quality = quality;
    }

    /**
     * Builds an idle snapshot in which only error and inputMode can come from the caller. Mask bit
     * 2 forces error to null and bit 32768 forces InputMode.Direct. Example: onClosed passes
     * 98301, which has neither bit set, so both arguments are kept and every other field is reset.
     */
    public UiState(String error, InputMode inputMode, int mask) {
        this(ConnectPhase.Idle, (mask & 2) != 0 ? null : error, null, null, "", "", false, EmptyList.INSTANCE, 0, 0, 0, 0, null, 0.0d, 0.0d, (32768 & mask) != 0 ? InputMode.Direct : inputMode, QualityMode.Balanced);
    }

    /** The idle snapshot with no error and direct input. */
    public UiState() {
        this(null, InputMode.Direct, 0);
    }

    // Each set bit of the mask keeps the current value of the matching field.
    public static UiState copy(UiState uiState, ConnectPhase phase, String error, String hostKeyChanged, String notice, String hostName, String hostFingerprint, boolean canControl, List displays, int layoutVersion, int currentDisplay, int videoWidth, int videoHeight, Double rttMs, double fps, double kbps, InputMode inputMode, QualityMode quality, int mask) {
        // Bits follow declaration order, from 1 for phase up to 65536 for quality, so 131071 keeps
        // everything. Example: 131062 is 131071 minus 1 and 8, so only phase and notice take the
        // passed values.
        ConnectPhase newPhase = (mask & 1) != 0 ? uiState.phase : phase;
        String newError = (mask & 2) != 0 ? uiState.error : error;
        String newHostKeyChanged = (mask & 4) != 0 ? uiState.hostKeyChanged : hostKeyChanged;
        String newNotice = (mask & 8) != 0 ? uiState.notice : notice;
        String newHostName = (mask & 16) != 0 ? uiState.hostName : hostName;
        String newHostFingerprint = (mask & 32) != 0 ? uiState.hostFingerprint : hostFingerprint;
        boolean newCanControl = (mask & 64) != 0 ? uiState.canControl : canControl;
        List newDisplays = (mask & 128) != 0 ? uiState.displays : displays;
        int newLayoutVersion = (mask & 256) != 0 ? uiState.layoutVersion : layoutVersion;
        int newCurrentDisplay = (mask & 512) != 0 ? uiState.currentDisplay : currentDisplay;
        int newVideoWidth = (mask & 1024) != 0 ? uiState.videoWidth : videoWidth;
        int newVideoHeight = (mask & 2048) != 0 ? uiState.videoHeight : videoHeight;
        Double newRttMs = (mask & 4096) != 0 ? uiState.rttMs : rttMs;
        double newFps = (mask & 8192) != 0 ? uiState.fps : fps;
        double newKbps = (mask & 16384) != 0 ? uiState.kbps : kbps;
        InputMode newInputMode = (mask & 32768) != 0 ? uiState.inputMode : inputMode;
        QualityMode newQuality = (mask & 65536) != 0 ? uiState.quality : quality;
        uiState.getClass();
        Intrinsics.checkNotNullParameter(newPhase, "phase");
        Intrinsics.checkNotNullParameter(newHostName, "hostName");
        Intrinsics.checkNotNullParameter(newHostFingerprint, "hostFingerprint");
        Intrinsics.checkNotNullParameter(newDisplays, "displays");
        Intrinsics.checkNotNullParameter(newInputMode, "inputMode");
        Intrinsics.checkNotNullParameter(newQuality, "quality");
        // The original is left untouched. This lets the caller's retry loop still compare against
        // the value it read.
        return new UiState(newPhase, newError, newHostKeyChanged, newNotice, newHostName, newHostFingerprint, newCanControl, newDisplays, newLayoutVersion, newCurrentDisplay, newVideoWidth, newVideoHeight, newRttMs, newFps, newKbps, newInputMode, newQuality);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        // fps and kbps use Double.compare rather than ==. As a result NaN equals NaN, and 0.0
        // differs from -0.0.
        return this.phase == uiState.phase && Intrinsics.areEqual(this.error, uiState.error) && Intrinsics.areEqual(this.hostKeyChanged, uiState.hostKeyChanged) && Intrinsics.areEqual(this.notice, uiState.notice) && Intrinsics.areEqual(this.hostName, uiState.hostName) && Intrinsics.areEqual(this.hostFingerprint, uiState.hostFingerprint) && this.canControl == uiState.canControl && Intrinsics.areEqual(this.displays, uiState.displays) && this.layoutVersion == uiState.layoutVersion && this.currentDisplay == uiState.currentDisplay && this.videoWidth == uiState.videoWidth && this.videoHeight == uiState.videoHeight && Intrinsics.areEqual(this.rttMs, uiState.rttMs) && Double.compare(this.fps, uiState.fps) == 0 && Double.compare(this.kbps, uiState.kbps) == 0 && this.inputMode == uiState.inputMode && this.quality == uiState.quality;
    }

    public final int hashCode() {
        // Each field is folded in with a multiplier of 31 in declaration order. Null strings and a
        // null rttMs contribute 0.
        int hashCode = this.phase.hashCode() * 31;
        String error = this.error;
        int hashCode2 = (hashCode + (error == null ? 0 : error.hashCode())) * 31;
        String hostKeyChanged = this.hostKeyChanged;
        int hashCode3 = (hashCode2 + (hostKeyChanged == null ? 0 : hostKeyChanged.hashCode())) * 31;
        String notice = this.notice;
        int hashCode4 = (hashCode3 + (notice == null ? 0 : notice.hashCode())) * 31;
        int combined = HashSteps.intStep(this.videoHeight, HashSteps.intStep(this.videoWidth, HashSteps.intStep(this.currentDisplay, HashSteps.intStep(this.layoutVersion, (this.displays.hashCode() + HashSteps.booleanStep((this.hostFingerprint.hashCode() + ((this.hostName.hashCode() + hashCode4) * 31)) * 31, 31, this.canControl)) * 31, 31), 31), 31), 31);
        Double rttMs = this.rttMs;
        return this.quality.hashCode() + ((this.inputMode.hashCode() + ((Double.hashCode(this.kbps) + ((Double.hashCode(this.fps) + ((combined + (rttMs != null ? rttMs.hashCode() : 0)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "UiState(phase=" + this.phase + ", error=" + this.error + ", hostKeyChanged=" + this.hostKeyChanged + ", notice=" + this.notice + ", hostName=" + this.hostName + ", hostFingerprint=" + this.hostFingerprint + ", canControl=" + this.canControl + ", displays=" + this.displays + ", layoutVersion=" + this.layoutVersion + ", currentDisplay=" + this.currentDisplay + ", videoWidth=" + this.videoWidth + ", videoHeight=" + this.videoHeight + ", rttMs=" + this.rttMs + ", fps=" + this.fps + ", kbps=" + this.kbps + ", inputMode=" + this.inputMode + ", quality=" + this.quality + ")";
    }
}
