/*
 * Provides nineteen shared content objects that differ only by index; invoke switches on that index to
 * pick which value to pass to TextKt.Text. Every branch casts its first argument to Composer and passes
 * that same object into each call, so callers must supply a Composer there and a Number as the second
 * argument. Most branches get their first value from stringResource with a fixed int and the Composer,
 * while cases 6, 8 and 11 pass literal strings. Only case 16 opens a group on c and makes five
 * draw calls inside it.
 */
package app.ui;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.NodeHelpers;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import com.melbelio.viewer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Composable content lambdas; the index picks which content is drawn.
public final class PreviewLambdas implements Function2 {
    /**
     * Each constant holds nothing but its index, so one instance can be shared wherever that
     * content is used; loginText to directModeText hit their own case and trackpadModeText falls to the default.
     */
    public static final PreviewLambdas loginText = new PreviewLambdas(0);
    public static final PreviewLambdas signupText = new PreviewLambdas(1);
    public static final PreviewLambdas emailText = new PreviewLambdas(2);
    public static final PreviewLambdas passwordText = new PreviewLambdas(3);
    public static final PreviewLambdas confirmPasswordText = new PreviewLambdas(4);
    public static final PreviewLambdas partnerIdText = new PreviewLambdas(5);
    public static final PreviewLambdas partnerIdPlaceholderText = new PreviewLambdas(6);
    public static final PreviewLambdas codeText = new PreviewLambdas(7);
    public static final PreviewLambdas codePlaceholderText = new PreviewLambdas(8);
    public static final PreviewLambdas codeHintText = new PreviewLambdas(9);
    public static final PreviewLambdas serverText = new PreviewLambdas(10);
    public static final PreviewLambdas keyboardSymbolText = new PreviewLambdas(11);
    public static final PreviewLambdas gestureHelpItemText = new PreviewLambdas(12);
    public static final PreviewLambdas disconnectItemText = new PreviewLambdas(13);
    public static final PreviewLambdas disconnectTitleText = new PreviewLambdas(14);
    public static final PreviewLambdas gestureHelpTitleText = new PreviewLambdas(15);
    public static final PreviewLambdas gestureHelpBodyText = new PreviewLambdas(16);
    public static final PreviewLambdas directModeText = new PreviewLambdas(17);
    public static final PreviewLambdas trackpadModeText = new PreviewLambdas(18);

    /**
     * Selects the branch in invoke; any value outside 0 to 17, negatives included, draws the default
     * content, so adding content needs a new case before the default.
     */
    public final int index;
    public PreviewLambdas(int index) { this.index = index; }

    /**
     * Takes a Composer and a Number, tests only the low two bits of the Number, and always returns
     * Unit.INSTANCE, so callers get no value back from the drawing.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit u = Unit.INSTANCE;
        switch (index) {
case 0: {
                Composer c = (Composer) composerArg;
                // Gate shared by every branch: when the low two bits of the Number equal 2 and
                // c.getSkipping() is true, only c.skipToGroupEnd() runs; otherwise the draw call runs. For example 6 & 3
                // = 2 reaches c.getSkipping(), while 7 & 3 = 3 and 0 & 3 = 0 always draw.
                if ((((Number) changedArg).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text(StringResources_androidKt.stringResource(R.string.login, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                return u;
            }
case 1: {
                Composer c = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text(StringResources_androidKt.stringResource(R.string.signup, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                return u;
            }
case 2: {
                Composer c = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text(StringResources_androidKt.stringResource(R.string.email, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                return u;
            }
case 3: {
                Composer c = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text(StringResources_androidKt.stringResource(R.string.account_password, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                return u;
            }
case 4: {
                Composer c = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text(StringResources_androidKt.stringResource(R.string.password_confirm, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                return u;
            }
case 5: {
                Composer c = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text(StringResources_androidKt.stringResource(R.string.partner_id, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                return u;
            }
case 6: {
                Composer c = (Composer) composerArg;
                // Passes a fixed literal instead of a value from stringResource, and 6 instead of 0 in
                // the slot after c; case 8 does the same.
                if ((((Number) changedArg).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text("123 456 789", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070);
                return u;
            }
case 7: {
                Composer c = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text(StringResources_androidKt.stringResource(R.string.code, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                return u;
            }
case 8: {
                Composer c = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text("ABC-DEF-GHJ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070);
                return u;
            }
case 9: {
                Composer c = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text(StringResources_androidKt.stringResource(R.string.code_hint, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                return u;
            }
case 10: {
                Composer c = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text(StringResources_androidKt.stringResource(R.string.server, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                return u;
            }
case 11: {
                Composer c = (Composer) composerArg;
                // Unlike the plain branches it fills the fourth argument with TextUnitKt.getSp(18), and its
                // trailing ints 3078 and 131062 differ from the 0 and 131070 the others use.
                if ((((Number) changedArg).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text("⌨", null, 0L, TextUnitKt.getSp(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 3078, 0, 131062);
                return u;
            }
case 12: {
                Composer c = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text(StringResources_androidKt.stringResource(R.string.gesture_help, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                return u;
            }
case 13: {
                Composer c = (Composer) composerArg;
                // The third argument is the error field of whatever c.consume(ColorSchemeKt.LocalColorScheme) returns, cast to
                // ColorScheme, so it is read at draw time; the last int is 131066 rather than 131070.
                if ((((Number) changedArg).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text(StringResources_androidKt.stringResource(R.string.disconnect, c), null, ((ColorScheme) c.consume(ColorSchemeKt.LocalColorScheme)).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131066);
                return u;
            }
case 14: {
                Composer c = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text(StringResources_androidKt.stringResource(R.string.disconnect_title, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                return u;
            }
case 15: {
                Composer c = (Composer) composerArg;
                // Uses the same id as case 12, so gestureHelpItemText and gestureHelpTitleText draw identical content.
                if ((((Number) changedArg).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text(StringResources_androidKt.stringResource(R.string.gesture_help, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                return u;
            }
case 16: {
                Composer c = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else {
                    // Lays out the five texts below as one layout node.
                    Modifier modifier = ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(c));
                    Arrangement.Horizontal arrangement = Arrangement.Start;
                    ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(10), Alignment.Start, c, 6);
                    // Read before c.startReusableNode() runs, so the comparison further down uses the value c held
                    // on entry to this branch.
                    int keyHash = c.compoundKeyHash;
                    CompositionLocalMap localMap = c.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(c, modifier);
                    Function0 constructor = ComposeUiNode.Constructor;
                    // Opens the group that c.endReplaceableGroup(true) closes; the node setup and all five draw
                    // calls run between the two.
                    c.startReusableNode();
                    // When c.inserting is true, c.createNode receives the constructor from ComposeUiNode.Constructor; otherwise
                    // c.useNode() runs, and the writes below follow in both cases.
                    if (c.inserting) c.createNode(constructor);
                    else c.useNode();
                    Updater.set(c, ComposeUiNode.SetMeasurePolicy, measurePolicy);
                    Updater.set(c, ComposeUiNode.SetResolvedCompositionLocals, localMap);
                    Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                    // Runs updateCompositeKeyHash with keyHash and setKeyHash only when c.inserting is true or
                    // Intrinsics.areEqual reports c.rememberedValue() and keyHash as unequal.
                    if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), keyHash)) NodeHelpers.updateCompositeKeyHash(keyHash, c, keyHash, setKeyHash);
                    Updater.set(c, ComposeUiNode.SetModifier, materialized);
                    // The first and third draws also pass FontWeight.Bold in the sixth slot, with 196608
                    // and 131038 in place of 0 and 131070; the second and fourth use the plain
                    // form.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.mode_direct, c), null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 196608, 0, 131038);
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.gesture_help_direct, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.mode_trackpad, c), null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 196608, 0, 131038);
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.gesture_help_trackpad, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                    // The last draw takes the bodySmall field of the Typography returned by c.consume(TypographyKt.LocalTypography) as its
                    // final object argument and ends with 65534.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.gesture_help_common, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) c.consume(TypographyKt.LocalTypography)).bodySmall, c, 0, 0, 65534);
                    c.endReplaceableGroup(true);
                }
                return u;
            }
case 17: {
                Composer c = (Composer) composerArg;
                // Draws the first text of case 16 on its own and without its extra arguments; the
                // default branch likewise repeats case 16's third text.
                if ((((Number) changedArg).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text(StringResources_androidKt.stringResource(R.string.mode_direct, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                return u;
            }
            // Reached by trackpadModeText and by any index outside 0 to 17.
            default: {
                Composer c = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && c.getSkipping()) c.skipToGroupEnd();
                else TextKt.Text(StringResources_androidKt.stringResource(R.string.mode_trackpad, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                return u;
            }
}
    }
}
