/*
 * Supplies the label content for a set of buttons. Each instance is a three-argument function that
 * a caller invokes with a row scope, a composer and an integer flag word, and it emits at most one
 * Text element into that composer. The integer variant passed to the constructor fixes what is
 * drawn, and invoke dispatches on it with a switch; the shared static instances cover variants 0
 * through 23. Labels come from three sources: a string resource looked up through the composer, a
 * literal string, or a literal symbol followed by a resource string. Instances hold no mutable
 * state, so one instance can be reused for any number of buttons and calls.
 */
package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import com.melbelio.viewer.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/* Button content lambdas; each instance draws the label selected by its variant. */
public final class ButtonVariants implements Function3 {
    /**
     * Selects the switch branch in invoke. It is final and set once in the constructor, so an
     * instance never changes which label it draws. Values 0 to 22 have their own branch, and every
     * other value, including 23 and negatives, takes the default branch.
     */
    public final int variant;
    /**
     * Shared instances, one per variant number from 0 to 23. Because invoke reads only variant and
     * its arguments, these singletons can be handed to many buttons at once. Only the number
     * passed to the constructor decides what is drawn; the field name has no effect.
     */
    public static final ButtonVariants loginButton = new ButtonVariants(0);
    public static final ButtonVariants refreshButton = new ButtonVariants(1);
    public static final ButtonVariants logoutButton = new ButtonVariants(2);
    public static final ButtonVariants cancelSignInButton = new ButtonVariants(3);
    public static final ButtonVariants updateServerButton = new ButtonVariants(4);
    public static final ButtonVariants retryButton = new ButtonVariants(5);
    public static final ButtonVariants resetServerButton = new ButtonVariants(6);
    public static final ButtonVariants cancelConnectButton = new ButtonVariants(7);
    public static final ButtonVariants connectRecentButton = new ButtonVariants(8);
    public static final ButtonVariants closeSymbolButton = new ButtonVariants(9);
    public static final ButtonVariants closeSymbolTextButton = new ButtonVariants(10);
    public static final ButtonVariants connectButton = new ButtonVariants(11);
    public static final ButtonVariants keyboardSymbolButton = new ButtonVariants(12);
    public static final ButtonVariants moreSymbolButton = new ButtonVariants(13);
    public static final ButtonVariants keyboardLabelButton = new ButtonVariants(14);
    public static final ButtonVariants copyButton = new ButtonVariants(15);
    public static final ButtonVariants pasteButton = new ButtonVariants(16);
    public static final ButtonVariants undoButton = new ButtonVariants(17);
    public static final ButtonVariants altTabButton = new ButtonVariants(18);
    public static final ButtonVariants startKeyButton = new ButtonVariants(19);
    public static final ButtonVariants disconnectButton = new ButtonVariants(20);
    public static final ButtonVariants altF4Button = new ButtonVariants(21);
    public static final ButtonVariants cancelDisconnectButton = new ButtonVariants(22);
    /**
     * Its number 23 has no case label, so it relies on the default branch. Giving a case to 23
     * would change what this instance draws.
     */
    public static final ButtonVariants gotItButton = new ButtonVariants(23);

    /**
     * Accepts any int without checking. For example, new ButtonVariants(99) behaves exactly like
     * gotItButton because 99 has no case of its own.
     */
    public ButtonVariants(int variant) {
        this.variant = variant;
    }

    /* Each branch skips to the group end when recomposition can be skipped, otherwise draws the label. */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Every branch follows the same steps: cast the three arguments, check the receiver, test
        // the flags, then either emit one Text or skip, and return Unit.INSTANCE. The branches
        // differ only in the label source and a few Text arguments.
        switch (this.variant) {
            case 0:
                // scopeArg must be a RowScope and composerArg a Composer. Any other type fails here with
                // ClassCastException before anything is drawn. The row scope is not used beyond
                // the check below.
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // changedArg must be a non-null Number. A null value throws NullPointerException on
                // intValue, and a Long or other wider Number is narrowed to int.
                int changed = ((Number) changedArg).intValue();
                // Runs on every call, before the skip test, so it applies even when the label is
                // not redrawn.
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // Skipping needs both conditions: the flag word masked with 17 must equal exactly
                // 16, and the composer must report that it is skipping. With flags 16, 16 & 17 =
                // 16, so the label is skipped if the composer allows it. Flags 17 give 17 and
                // flags 0 give 0, and either of these always draws the label, whatever getSkipping
                // returns.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The string resource is resolved through the composer on each draw, so the
                    // text is whatever the resource holds at that time. The remaining arguments
                    // are zeros and nulls, with 0 and 131070 as the trailing integers that most
                    // cases share.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.login, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    // Emits no new Text and performs no resource lookup; the composer is told to
                    // jump to the end of the current group instead.
                    composer.skipToGroupEnd();
                }
                // The function result is always Unit.INSTANCE. Callers get nothing back and see
                // only what was emitted into the composer.
                return Unit.INSTANCE;
            // Cases 1 through 8 follow case 0 exactly. They differ only in the resource id and in
            // the receiver name passed to the check.
            case 1:
                RowScope rowScope2 = (RowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$TextButton");
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.refresh, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                RowScope rowScope3 = (RowScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope3, "$this$TextButton");
                if ((changed3 & 17) != 16 || !composer3.getSkipping()) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.logout, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                RowScope rowScope4 = (RowScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope4, "$this$TextButton");
                if ((changed4 & 17) != 16 || !composer4.getSkipping()) {
                    // Cases 3, 7 and 22 pass the same resource id, so these instances draw
                    // identical text. Changing the id in one case leaves the others unaffected.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.cancel, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                RowScope rowScope5 = (RowScope) scopeArg;
                Composer composer5 = (Composer) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope5, "$this$OutlinedButton");
                if ((changed5 & 17) != 16 || !composer5.getSkipping()) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.update_server, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                RowScope rowScope6 = (RowScope) scopeArg;
                Composer composer6 = (Composer) composerArg;
                int changed6 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope6, "$this$OutlinedButton");
                if ((changed6 & 17) != 16 || !composer6.getSkipping()) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.retry, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                RowScope rowScope7 = (RowScope) scopeArg;
                Composer composer7 = (Composer) composerArg;
                int changed7 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope7, "$this$TextButton");
                if ((changed7 & 17) != 16 || !composer7.getSkipping()) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.reset_server, composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                RowScope rowScope8 = (RowScope) scopeArg;
                Composer composer8 = (Composer) composerArg;
                int changed8 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope8, "$this$TextButton");
                if ((changed8 & 17) != 16 || !composer8.getSkipping()) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.cancel, composer8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                RowScope rowScope9 = (RowScope) scopeArg;
                Composer composer9 = (Composer) composerArg;
                int changed9 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope9, "$this$FilledTonalButton");
                if ((changed9 & 17) != 16 || !composer9.getSkipping()) {
                    // Cases 8 and 11 pass the same resource id, so they draw the same label.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.connect, composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                RowScope rowScope10 = (RowScope) scopeArg;
                Composer composer10 = (Composer) composerArg;
                int changed10 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope10, "$this$TextButton");
                if ((changed10 & 17) != 16 || !composer10.getSkipping()) {
                    // A literal string is passed instead of a resource lookup, and the first
                    // trailing integer becomes 6 rather than 0. Case 10 matches this case exactly
                    // apart from variable names.
                    TextKt.Text("\u2715", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                RowScope rowScope11 = (RowScope) scopeArg;
                Composer composer11 = (Composer) composerArg;
                int changed11 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope11, "$this$TextButton");
                if ((changed11 & 17) != 16 || !composer11.getSkipping()) {
                    TextKt.Text("\u2715", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                RowScope rowScope12 = (RowScope) scopeArg;
                Composer composer12 = (Composer) composerArg;
                int changed12 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope12, "$this$Button");
                if ((changed12 & 17) != 16 || !composer12.getSkipping()) {
                    // Same resource as case 8, but the receiver is checked under the Button name
                    // rather than FilledTonalButton.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.connect, composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                RowScope rowScope13 = (RowScope) scopeArg;
                Composer composer13 = (Composer) composerArg;
                int changed13 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope13, "$this$TextButton");
                if ((changed13 & 17) != 16 || !composer13.getSkipping()) {
                    // Passes TextUnitKt.getSp(20) as the fourth argument, the one argument here that is
                    // not a zero or null default. The trailing integers differ accordingly: 3078
                    // is 3072 + 6, and 131062 is 131070 with its value-8 bit cleared.
                    TextKt.Text("\u2328", null, 0L, TextUnitKt.getSp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 3078, 0, 131062);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                RowScope rowScope14 = (RowScope) scopeArg;
                Composer composer14 = (Composer) composerArg;
                int changed14 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope14, "$this$TextButton");
                if ((changed14 & 17) != 16 || !composer14.getSkipping()) {
                    // Same shape as case 12, with a different literal symbol and TextUnitKt.getSp(22) in
                    // the fourth position. The trailing integers 3078 and 131062 are the same as
                    // in case 12, the only other call with a non-zero fourth argument.
                    TextKt.Text("\u22ee", null, 0L, TextUnitKt.getSp(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 3078, 0, 131062);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                RowScope rowScope15 = (RowScope) scopeArg;
                Composer composer15 = (Composer) composerArg;
                int changed15 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope15, "$this$TextButton");
                if ((changed15 & 17) != 16 || !composer15.getSkipping()) {
                    // Builds the label by concatenating a literal symbol, a space and the
                    // looked-up resource string, so a new string is created on each draw. Unlike
                    // the pure-literal cases, this call keeps 0 as the first trailing integer.
                    TextKt.Text("\u2328 " + StringResources_androidKt.stringResource(R.string.keyboard, composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                RowScope rowScope16 = (RowScope) scopeArg;
                Composer composer16 = (Composer) composerArg;
                int changed16 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope16, "$this$TextButton");
                if ((changed16 & 17) != 16 || !composer16.getSkipping()) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.key_copy, composer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                RowScope rowScope17 = (RowScope) scopeArg;
                Composer composer17 = (Composer) composerArg;
                int changed17 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope17, "$this$TextButton");
                if ((changed17 & 17) != 16 || !composer17.getSkipping()) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.key_paste, composer17), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                RowScope rowScope18 = (RowScope) scopeArg;
                Composer composer18 = (Composer) composerArg;
                int changed18 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope18, "$this$TextButton");
                if ((changed18 & 17) != 16 || !composer18.getSkipping()) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.key_undo, composer18), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                RowScope rowScope19 = (RowScope) scopeArg;
                Composer composer19 = (Composer) composerArg;
                int changed19 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope19, "$this$TextButton");
                if ((changed19 & 17) != 16 || !composer19.getSkipping()) {
                    // Another literal label, again with 6 as the first trailing integer, as in
                    // cases 9 and 10.
                    TextKt.Text("Alt+Tab", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 131070);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                RowScope rowScope20 = (RowScope) scopeArg;
                Composer composer20 = (Composer) composerArg;
                int changed20 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope20, "$this$TextButton");
                if ((changed20 & 17) != 16 || !composer20.getSkipping()) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.key_start, composer20), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                RowScope rowScope21 = (RowScope) scopeArg;
                Composer composer21 = (Composer) composerArg;
                int changed21 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope21, "$this$TextButton");
                if ((changed21 & 17) != 16 || !composer21.getSkipping()) {
                    // The only case that supplies a third argument. It reads the ColorScheme
                    // provided through ColorSchemeKt.LocalColorScheme and passes its
                    // error colour, so the label colour follows whichever scheme the surrounding
                    // composition provides. The read happens only on the draw branch, and the cast
                    // fails if the provided value is another type. The last integer becomes
                    // 131066, which is 131070 with its value-4 bit cleared.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.disconnect, composer21), null, ((ColorScheme) composer21.consume(ColorSchemeKt.LocalColorScheme)).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131066);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                RowScope rowScope22 = (RowScope) scopeArg;
                Composer composer22 = (Composer) composerArg;
                int changed22 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope22, "$this$TextButton");
                if ((changed22 & 17) != 16 || !composer22.getSkipping()) {
                    // Drawn with the same arguments as case 18; only the literal text differs.
                    TextKt.Text("Alt+F4", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 131070);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                RowScope rowScope23 = (RowScope) scopeArg;
                Composer composer23 = (Composer) composerArg;
                int changed23 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope23, "$this$TextButton");
                if ((changed23 & 17) != 16 || !composer23.getSkipping()) {
                    // Draws the same resource as cases 3 and 7.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.cancel, composer23), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by variant 23 and by every value outside 0 to 22, so any unexpected variant
            // number renders the same label as gotItButton.
            default:
                RowScope rowScope24 = (RowScope) scopeArg;
                Composer composer24 = (Composer) composerArg;
                int changed24 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope24, "$this$TextButton");
                if ((changed24 & 17) != 16 || !composer24.getSkipping()) {
                    // Same plain-resource pattern as case 0, using a resource id that no other
                    // branch passes.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.got_it, composer24), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 131070);
                } else {
                    composer24.skipToGroupEnd();
                }
                // Every branch returns before leaving the switch, so nothing runs after it.
                return Unit.INSTANCE;
        }
    }
}
