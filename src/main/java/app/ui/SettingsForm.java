/*
 * Renders two settings layouts from groups of held states; the constructor fixes kind. Kind 0
 * opens a node with columnPolicy. Inside it a rowPolicy node holds two ChipKt.FilterChip calls driven by one
 * Boolean flag, followed by two or three OutlinedTextFieldKt.OutlinedTextField calls whose setters are TextFieldSetter kinds 0 to
 * 2, an optional ProgressIndicatorKt.LinearProgressIndicator call and an optional warning line. Kind 1 gathers a fit mode, its setter
 * and two toggle actions and passes them, with the view model and state, to StatsRow. Each
 * callback sits in its own startReplaceableGroup-keyed cache slot and is rebuilt only under the condition checked at
 * that site.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.NodeHelpers;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import app.remote.AccountUi;
import app.remote.SessionViewModel;
import app.remote.UiState;

import com.melbelio.protocol.FitMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsForm implements Function2 {

    /**
     * In kind 0 these three hold the strings for the OutlinedTextFieldKt.OutlinedTextField calls. In kind 1 firstState holds the
     * FitMode, and the other two hold the states behind toggle codes 13 and 14.
     */
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    /**
     * Typed as Object because the two constructors store different things. Kind 0 keeps the option
     * flag, the AccountUi state and the error string state. Kind 1 keeps the view model, the
     * UiState and the action handed to StatsRow.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final int kind;

    /**
     * Sets kind 0. The casts in e require firstValue to hold a Boolean, secondValue an AccountUi
     * and thirdValue a String or null.
     */
    public SettingsForm(MutableState firstState, MutableState secondState, MutableState thirdState, MutableState firstValue, MutableState secondValue, MutableState thirdValue) {
        this.kind = 0;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    /**
     * Sets kind 1. The action goes into thirdValue, so StatsRow receives it right after the fit
     * mode setter.
     */
    public SettingsForm(SessionViewModel sessionViewModel, UiState uiState, MutableState firstState, Function0 action, MutableState secondState, MutableState thirdState) {
        this.kind = 1;
        this.firstValue = sessionViewModel;
        this.secondValue = uiState;
        this.firstState = firstState;
        this.thirdValue = action;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue() results are compared against, to tell an empty cache slot from a
        // stored callback.
        Object composeEmpty = Composer.Empty;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Arrangement.Horizontal arrangement = Arrangement.Start;
                    Modifier.Companion modifier = Modifier.Companion;
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(8), Alignment.Start, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    // The node is started with startReusableNode(); then createNode or useNode runs depending on inserting, and its
                    // policy, locals and modifier are set before any child. The inner row repeats
                    // the same sequence and is closed by the endReplaceableGroup(true) after the two ChipKt.FilterChip calls.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 keySetter = ComposeUiNode.SetCompositeKeyHash;
                    Updater.set(composer, ComposeUiNode.SetMeasurePolicy, columnPolicy);
                    Updater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        NodeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, keySetter);
                    }
                    Updater.set(composer, ComposeUiNode.SetModifier, materialized);
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(8), Alignment.Top, composer, 6);
                    int keyHash2 = composer.compoundKeyHash;
                    CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeUiNode.SetMeasurePolicy, rowPolicy);
                    Updater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals2);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                        NodeHelpers.updateCompositeKeyHash(keyHash2, composer, keyHash2, keySetter);
                    }
                    Updater.set(composer, ComposeUiNode.SetModifier, materialized2);
                    MutableState flagState = (MutableState) this.firstValue;
                    // The two ChipKt.FilterChip calls get opposite values from the same flag. With the flag
                    // false, the first receives true and the second false. Toggle codes 1 and 2
                    // both act on that flag.
                    boolean loginSelected = !HomeComposables.readFlag(flagState);
                    composer.startReplaceableGroup(176618474);
                    // The toggle is rebuilt when changed(flagState) is true or the slot still holds the
                    // sentinel; otherwise the stored FlagToggleAction is reused.
                    boolean stateChanged = composer.changed(flagState);
                    Object cached = composer.rememberedValue();
                    if (stateChanged || cached == composeEmpty) {
                        cached = new FlagToggleAction(flagState, 1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 action = (Function0) cached;
                    composer.endReplaceableGroup(false);
                    ChipKt.FilterChip(loginSelected, action, ScreenLambdasA.loginChipLabel, null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
                    boolean signupSelected = ((Boolean) flagState.getValue()).booleanValue();
                    composer.startReplaceableGroup(176622633);
                    boolean stateChanged2 = composer.changed(flagState);
                    Object cached2 = composer.rememberedValue();
                    if (stateChanged2 || cached2 == composeEmpty) {
                        cached2 = new FlagToggleAction(flagState, 2);
                        composer.updateRememberedValue(cached2);
                    }
                    Function0 action2 = (Function0) cached2;
                    composer.endReplaceableGroup(false);
                    ChipKt.FilterChip(signupSelected, action2, ScreenLambdasA.signupChipLabel, null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
                    composer.endReplaceableGroup(true);
                    String email = (String) this.firstState.getValue();
                    FillElement fillElement = SizeKt.FillWholeMaxWidth;
                    KeyboardOptions keyboardOptions = new KeyboardOptions(6, 6, 115);
                    composer.startReplaceableGroup(1211554407);
                    boolean stateChanged3 = composer.changed(this.firstState);
                    Object cached3 = composer.rememberedValue();
                    if (stateChanged3 || cached3 == composeEmpty) {
                        // TextFieldSetter kind 0 writes the text into firstState as it arrives,
                        // with no trimming or length limit.
                        cached3 = new TextFieldSetter(this.firstState, 0);
                        composer.updateRememberedValue(cached3);
                    }
                    Function1 onValueChange = (Function1) cached3;
                    composer.endReplaceableGroup(false);
                    OutlinedTextFieldKt.OutlinedTextField(email, onValueChange, fillElement, false, false, null, ScreenLambdasA.emailFieldLabel, null, null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0, 8224696);
                    String password = (String) this.secondState.getValue();
                    // Only the second and third OutlinedTextFieldKt.OutlinedTextField calls pass a PasswordVisualTransformation; the
                    // first passes null in that position.
                    PasswordVisualTransformation transformation = new PasswordVisualTransformation();
                    // The second value is 6 only while the flag is true, which is also when the
                    // third entry is shown. With the flag false it is 7, the same as the third
                    // entry's own options.
                    KeyboardOptions keyboardOptions2 = new KeyboardOptions(7, ((Boolean) flagState.getValue()).booleanValue() ? 6 : 7, 115);
                    composer.startReplaceableGroup(1211565156);
                    boolean stateChanged4 = composer.changed(this.secondState);
                    Object cached4 = composer.rememberedValue();
                    if (stateChanged4 || cached4 == composeEmpty) {
                        cached4 = new TextFieldSetter(this.secondState, 1);
                        composer.updateRememberedValue(cached4);
                    }
                    Function1 onValueChange2 = (Function1) cached4;
                    composer.endReplaceableGroup(false);
                    OutlinedTextFieldKt.OutlinedTextField(password, onValueChange2, fillElement, false, false, null, ScreenLambdasA.passwordFieldLabel, null, null, null, null, null, null, false, transformation, keyboardOptions2, null, true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8208312);
                    composer.startReplaceableGroup(1211578776);
                    // The startReplaceableGroup(1211578776) and endReplaceableGroup(false) pair is emitted whatever the flag; the third
                    // entry is placed inside it only when the flag is true.
                    if (((Boolean) flagState.getValue()).booleanValue()) {
                        String confirmPassword = (String) this.thirdState.getValue();
                        PasswordVisualTransformation transformation2 = new PasswordVisualTransformation();
                        KeyboardOptions keyboardOptions3 = new KeyboardOptions(7, 7, 115);
                        composer.startReplaceableGroup(1211580933);
                        boolean stateChanged5 = composer.changed(this.thirdState);
                        Object cached5 = composer.rememberedValue();
                        if (stateChanged5 || cached5 == composeEmpty) {
                            cached5 = new TextFieldSetter(this.thirdState, 2);
                            composer.updateRememberedValue(cached5);
                        }
                        Function1 onValueChange3 = (Function1) cached5;
                        composer.endReplaceableGroup(false);
                        OutlinedTextFieldKt.OutlinedTextField(confirmPassword, onValueChange3, fillElement, false, false, null, ScreenLambdasA.confirmPasswordFieldLabel, null, null, null, null, null, null, false, transformation2, keyboardOptions3, null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0, 8208312);
                    }
                    composer.endReplaceableGroup(false);
                    composer.startReplaceableGroup(1211594232);
                    State accountState = (MutableState) this.secondValue;
                    // ProgressIndicatorKt.LinearProgressIndicator is called only while AccountUi.busy is true, with the same
                    // fillElement the entries use.
                    if (((AccountUi) accountState.getValue()).busy) {
                        ProgressIndicatorKt.LinearProgressIndicator(fillElement, 0L, 0L, 0, 0.0f, composer, 6);
                    }
                    composer.endReplaceableGroup(false);
                    // A string held in thirdValue takes precedence over AccountUi.error, and when
                    // both are null no warning is drawn. For example, a held "bad" overrides any
                    // account error and shows "⚠ bad".
                    String errorText = (String) ((MutableState) this.thirdValue).getValue();
                    if (errorText == null) {
                        errorText = ((AccountUi) accountState.getValue()).error;
                    }
                    composer.startReplaceableGroup(1211597731);
                    if (errorText != null) {
                        // The colour argument is the error value of the ColorScheme read through
                        // composer.consume(ColorSchemeKt.LocalColorScheme), and the style is the bodySmall value of the Typography read
                        // through composer.consume(TypographyKt.LocalTypography).
                        TextKt.Text("⚠ ".concat(errorText), null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.LocalTypography)).bodySmall, composer, 0, 0, 65530);
                    }
                    composer.endReplaceableGroup(false);
                    composer.endReplaceableGroup(true);
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Kind 1 casts the value of firstState to FitMode. The setter built next is
                    // TextFieldSetter kind 6, which falls into that class's FitMode branch.
                    FitMode fitMode = (FitMode) this.firstState.getValue();
                    composer2.startReplaceableGroup(348096375);
                    boolean stateChanged6 = composer2.changed(this.firstState);
                    Object cached6 = composer2.rememberedValue();
                    if (stateChanged6 || cached6 == composeEmpty) {
                        cached6 = new TextFieldSetter(this.firstState, 6);
                        composer2.updateRememberedValue(cached6);
                    }
                    Function1 onFitModeChange = (Function1) cached6;
                    composer2.endReplaceableGroup(false);
                    composer2.startReplaceableGroup(348097274);
                    boolean stateChanged7 = composer2.changed(this.secondState);
                    Object cached7 = composer2.rememberedValue();
                    if (stateChanged7 || cached7 == composeEmpty) {
                        // Toggle 13 is rebuilt when changed(secondState) is true. Toggle 14 below is
                        // guarded only by the sentinel, so it keeps the thirdState it was first
                        // built with.
                        cached7 = new FlagToggleAction(this.secondState, 13);
                        composer2.updateRememberedValue(cached7);
                    }
                    Function0 action3 = (Function0) cached7;
                    composer2.endReplaceableGroup(false);
                    composer2.startReplaceableGroup(348097825);
                    Object cached8 = composer2.rememberedValue();
                    if (cached8 == composeEmpty) {
                        cached8 = new FlagToggleAction(this.thirdState, 14);
                        composer2.updateRememberedValue(cached8);
                    }
                    Function0 action4 = (Function0) cached8;
                    composer2.endReplaceableGroup(false);
                    // StatsRow receives the fit mode, its setter, the action from thirdValue and
                    // toggles 13 and 14, in that order.
                    RemoteComposables.StatsRow((SessionViewModel) this.firstValue, (UiState) this.secondValue, fitMode, onFitModeChange, (Function0) this.thirdValue, action3, action4, composer2, 1572864);
                }
                return unit;
        }
    }
}
