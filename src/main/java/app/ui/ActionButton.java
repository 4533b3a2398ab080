/*
 * Passes a single action to ButtonKt.TextButton together with a label lambda chosen by kind: kind 0 uses the
 * form's content, and any other kind uses the settings content.
 */
package app.ui;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButton implements Function2 {

    public final int kind;
    public final Function0 action;

    public ActionButton(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Masking with 3 keeps two bits. Only the result 2, together with composer.getSkipping()
                // being true, takes the skipToGroupEnd() path; for example 6 & 3 == 2.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonKt.TextButton(this.action, null, false, null, null, null, null, null, null, ScreenLambdasA.cancelSignInLabel, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ButtonKt.TextButton(this.action, null, false, null, null, null, null, null, null, SettingsLambdas.gotItLabel, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
