/*
 * Produces one of three text labels, picked by kind, with value holding the input for that kind: a
 * ready string for 0, a DisplayInfo for 1, and a UiState for any other kind. Every branch runs the
 * same guard on its two arguments first, and otherwise passes the finished string to TextKt.Text along
 * with the composer.
 */
package app.ui;

import android.content.Context;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.remote.UiState;

import com.melbelio.protocol.DisplayInfo;
import com.melbelio.viewer.R;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisplayLabelContent implements Function2 {
    /**
     * Chooses the branch in invoke. value must have the type that branch casts to, or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final Object value;

    public DisplayLabelContent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // When the low two bits of the second argument equal 2 and composer.getSkipping() is true,
                // only composer.skipToGroupEnd() runs and no text is passed on. For example, 6 qualifies
                // because 6 & 3 == 2.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text((String) this.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    DisplayInfo displayInfo = (DisplayInfo) this.value;
                    // Builds the name, a space, then width×height from the logical size, and adds
                    // a star only for the primary display. For example, name DP-1 at 1920 by 1080
                    // and primary gives "DP-1 1920×1080 ★".
                    StringBuilder sb = new StringBuilder();
                    sb.append(displayInfo.getName());
                    sb.append(" ");
                    sb.append(displayInfo.getLogicalWidth());
                    sb.append("×");
                    sb.append(displayInfo.getLogicalHeight());
                    sb.append(displayInfo.getPrimary() ? " ★" : "");
                    String label = sb.toString();
                    TextKt.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The host name is the only format argument for the string resource read
                    // through the Context that composer3.consume returns.
                    Object[] formatArgs = {((UiState) this.value).hostName};
                    composer3.consume(AndroidCompositionLocals_androidKt.LocalConfiguration);
                    TextKt.Text(((Context) composer3.consume(AndroidCompositionLocals_androidKt.LocalContext)).getResources()
                            .getString(R.string.disconnect_message, Arrays.copyOf(formatArgs, 1)), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
