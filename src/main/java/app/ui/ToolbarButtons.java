/*
 * Produces five toolbar pieces from one shared Boolean state, chosen by kind. Kinds 0 and 3 only
 * pass a string to TextKt.Text: kind 0 a string resource and kind 3 a glyph. Kinds 1, 2 and the default
 * hand a cached FlagToggleAction built over the state to ButtonKt.TextButton; they differ in the toggle code
 * and in the label lambda. The cache slot for each action is opened with a distinct startReplaceableGroup key and
 * closed with endReplaceableGroup(false) before ButtonKt.TextButton is called.
 */
package app.ui;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import com.melbelio.viewer.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarButtons implements Function2 {

    /**
     * Values 0 to 3 have their own branches; every other value, including 4, uses the default
     * branch.
     */
    public final int kind;
    public final MutableState expanded;

    public ToolbarButtons(MutableState expanded, int kind) {
        this.kind = kind;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(StringResources_androidKt.stringResource(HomeComposables.readFlag(this.expanded) ? R.string.signup : R.string.login, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceableGroup(1983089452);
                    MutableState state = this.expanded;
                    // The action from rememberedValue() is reused unless changed(state) is true or rememberedValue() returns the
                    // Composer.Empty sentinel. Only in those cases is a new FlagToggleAction with code 5
                    // built and handed to updateRememberedValue.
                    boolean stateChanged = composer2.changed(state);
                    Object cached = composer2.rememberedValue();
                    if (stateChanged || cached == Composer.Empty) {
                        cached = new FlagToggleAction(state, 5);
                        composer2.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    composer2.endReplaceableGroup(false);
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, ScreenLambdasB.clearFieldLabel, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    composer3.startReplaceableGroup(1983121141);
                    MutableState state2 = this.expanded;
                    boolean stateChanged2 = composer3.changed(state2);
                    Object cached2 = composer3.rememberedValue();
                    if (stateChanged2 || cached2 == Composer.Empty) {
                        cached2 = new FlagToggleAction(state2, 6);
                        composer3.updateRememberedValue(cached2);
                    }
                    Function0 action2 = (Function0) cached2;
                    composer3.endReplaceableGroup(false);
                    // The label is a ButtonContent of kind 2 over the same state2 that the action
                    // is built on, so the text and the toggle follow one value.
                    ButtonKt.TextButton(action2, null, false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(2010510360, new ButtonContent(state2, 2), composer3), composer3, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // True shows "✕" and false shows "☰". Unlike the other TextKt.Text calls here, this
                    // one also passes TextUnitKt.getSp(18) and 3072.
                    TextKt.Text(((Boolean) this.expanded.getValue()).booleanValue() ? "✕" : "☰", null, 0L, TextUnitKt.getSp(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    composer5.startReplaceableGroup(348260130);
                    Object cached3 = composer5.rememberedValue();
                    // Only the sentinel check guards this cache. Once an action is stored, it
                    // stays in use even if a different expanded state is passed in later.
                    if (cached3 == Composer.Empty) {
                        cached3 = new FlagToggleAction(this.expanded, 12);
                        composer5.updateRememberedValue(cached3);
                    }
                    Function0 action3 = (Function0) cached3;
                    composer5.endReplaceableGroup(false);
                    ButtonKt.TextButton(action3, null, false, null, null, null, null, null, null, SettingsLambdas.cancelDisconnectLabel, composer5, 805306374, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
