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
    public UiState(ConnectPhase connectPhase, String str, String str2, String str3, String str4, String str5, boolean z, List list, int i, int i2, int i3, int i4, Double d, double d2, double d3, InputMode inputMode, QualityMode qualityMode) {
        Intrinsics.checkNotNullParameter(connectPhase, "phase");
        Intrinsics.checkNotNullParameter(str4, "hostName");
        Intrinsics.checkNotNullParameter(str5, "hostFingerprint");
        Intrinsics.checkNotNullParameter(list, "displays");
        Intrinsics.checkNotNullParameter(inputMode, "inputMode");
        Intrinsics.checkNotNullParameter(qualityMode, "quality");
        this.phase = connectPhase;
        this.error = str;
        this.hostKeyChanged = str2;
        this.notice = str3;
        this.hostName = str4;
        this.hostFingerprint = str5;
        this.canControl = z;
        this.displays = list;
        this.layoutVersion = i;
        this.currentDisplay = i2;
        this.videoWidth = i3;
        this.videoHeight = i4;
        this.rttMs = d;
        this.fps = d2;
        this.kbps = d3;
        this.inputMode = inputMode;
        this.quality = qualityMode;
    }

    /**
     * Builds an idle snapshot in which only error and inputMode can come from the caller. Mask bit
     * 2 forces error to null and bit 32768 forces InputMode.Direct. Example: onClosed passes
     * 98301, which has neither bit set, so both arguments are kept and every other field is reset.
     */
    public UiState(String str, InputMode inputMode, int i) {
        this(ConnectPhase.Idle, (i & 2) != 0 ? null : str, null, null, "", "", false, EmptyList.INSTANCE, 0, 0, 0, 0, null, 0.0d, 0.0d, (32768 & i) != 0 ? InputMode.Direct : inputMode, QualityMode.Balanced);
    }

    /** The idle snapshot with no error and direct input. */
    public UiState() {
        this(null, InputMode.Direct, 0);
    }

    // Each set bit of the mask keeps the current value of the matching field.
    public static UiState copy(UiState uiState, ConnectPhase connectPhase, String str, String str2, String str3, String str4, String str5, boolean z, List list, int i, int i2, int i3, int i4, Double d, double d2, double d3, InputMode inputMode, QualityMode qualityMode, int i5) {
        // Bits follow declaration order, from 1 for phase up to 65536 for quality, so 131071 keeps
        // everything. Example: 131062 is 131071 minus 1 and 8, so only phase and notice take the
        // passed values.
        ConnectPhase connectPhase2 = (i5 & 1) != 0 ? uiState.phase : connectPhase;
        String str6 = (i5 & 2) != 0 ? uiState.error : str;
        String str7 = (i5 & 4) != 0 ? uiState.hostKeyChanged : str2;
        String str8 = (i5 & 8) != 0 ? uiState.notice : str3;
        String str9 = (i5 & 16) != 0 ? uiState.hostName : str4;
        String str10 = (i5 & 32) != 0 ? uiState.hostFingerprint : str5;
        boolean z2 = (i5 & 64) != 0 ? uiState.canControl : z;
        List list2 = (i5 & 128) != 0 ? uiState.displays : list;
        int i6 = (i5 & 256) != 0 ? uiState.layoutVersion : i;
        int i7 = (i5 & 512) != 0 ? uiState.currentDisplay : i2;
        int i8 = (i5 & 1024) != 0 ? uiState.videoWidth : i3;
        int i9 = (i5 & 2048) != 0 ? uiState.videoHeight : i4;
        Double d4 = (i5 & 4096) != 0 ? uiState.rttMs : d;
        double d5 = (i5 & 8192) != 0 ? uiState.fps : d2;
        double d6 = (i5 & 16384) != 0 ? uiState.kbps : d3;
        InputMode inputMode2 = (i5 & 32768) != 0 ? uiState.inputMode : inputMode;
        QualityMode qualityMode2 = (i5 & 65536) != 0 ? uiState.quality : qualityMode;
        uiState.getClass();
        Intrinsics.checkNotNullParameter(connectPhase2, "phase");
        Intrinsics.checkNotNullParameter(str9, "hostName");
        Intrinsics.checkNotNullParameter(str10, "hostFingerprint");
        Intrinsics.checkNotNullParameter(list2, "displays");
        Intrinsics.checkNotNullParameter(inputMode2, "inputMode");
        Intrinsics.checkNotNullParameter(qualityMode2, "quality");
        // The original is left untouched. This lets the caller's retry loop still compare against
        // the value it read.
        return new UiState(connectPhase2, str6, str7, str8, str9, str10, z2, list2, i6, i7, i8, i9, d4, d5, d6, inputMode2, qualityMode2);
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
        String str = this.error;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.hostKeyChanged;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.notice;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        int a10 = HashSteps.intStep(this.videoHeight, HashSteps.intStep(this.videoWidth, HashSteps.intStep(this.currentDisplay, HashSteps.intStep(this.layoutVersion, (this.displays.hashCode() + HashSteps.booleanStep((this.hostFingerprint.hashCode() + ((this.hostName.hashCode() + hashCode4) * 31)) * 31, 31, this.canControl)) * 31, 31), 31), 31), 31);
        Double d = this.rttMs;
        return this.quality.hashCode() + ((this.inputMode.hashCode() + ((Double.hashCode(this.kbps) + ((Double.hashCode(this.fps) + ((a10 + (d != null ? d.hashCode() : 0)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "UiState(phase=" + this.phase + ", error=" + this.error + ", hostKeyChanged=" + this.hostKeyChanged + ", notice=" + this.notice + ", hostName=" + this.hostName + ", hostFingerprint=" + this.hostFingerprint + ", canControl=" + this.canControl + ", displays=" + this.displays + ", layoutVersion=" + this.layoutVersion + ", currentDisplay=" + this.currentDisplay + ", videoWidth=" + this.videoWidth + ", videoHeight=" + this.videoHeight + ", rttMs=" + this.rttMs + ", fps=" + this.fps + ", kbps=" + this.kbps + ", inputMode=" + this.inputMode + ", quality=" + this.quality + ")";
    }
}
