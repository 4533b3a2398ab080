/*
 * Builds three kinds of section body from a view model, a UiState and a content lambda,
 * dispatching on kind inside invoke. Kind 0 hands the content action to ButtonKt.Button, which is enabled only
 * while the account is not busy, with a ButtonContent label over the second state. Kind 1 opens a
 * layout node with columnPolicy, invokes the content inside it and adds DisplaySelector when more
 * than one display exists. Kind 2 passes everything to KeyboardPanel.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.NodeHelpers;
import app.remote.AccountUi;
import app.remote.SessionViewModel;
import app.remote.UiState;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SectionContent implements Function2 {

    /**
     * The runtime type depends on kind: a MutableState holding AccountUi for kind 0, a UiState for kind
     * 1 and a SessionViewModel for kind 2. A mismatch fails at the cast with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final int kind;
    public final Function content;

    /**
     * This constructor always produces kind 2 and stores the view model in first and the state in
     * second. Kind 1, built through the other constructor, expects them the other way round.
     */
    public SectionContent(SessionViewModel sessionViewModel, UiState uiState, Function0 content) {
        this.kind = 2;
        this.first = sessionViewModel;
        this.second = uiState;
        this.content = content;
    }

    public SectionContent(Function content, Object first, Object second, int kind) {
        this.kind = kind;
        this.content = content;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The busy flag is negated before it is passed on, so busy true gives enabled false.
                    boolean enabled = !((AccountUi) ((MutableState) this.first).getValue()).busy;
                    ButtonKt.Button((Function0) this.content, null, enabled, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(823027538, new ButtonContent((MutableState) this.second, 0), composer), composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier.Companion modifier = Modifier.Companion;
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer2, 0);
                    int keyHash = composer2.compoundKeyHash;
                    CompositionLocalMap locals = composer2.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, modifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(ComposeUiNode.Constructor);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(composer2, ComposeUiNode.SetMeasurePolicy, columnPolicy);
                    Updater.set(composer2, ComposeUiNode.SetResolvedCompositionLocals, locals);
                    Function2 keySetter = ComposeUiNode.SetCompositeKeyHash;
                    // updateCompositeKeyHash runs only on the inserting path or when the value from rememberedValue() differs from
                    // the group key i; an unchanged key skips it.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                        NodeHelpers.updateCompositeKeyHash(keyHash, composer2, keyHash, keySetter);
                    }
                    Updater.set(composer2, ComposeUiNode.SetModifier, materialized);
                    ((ComposableLambdaImpl) this.content).invoke(composer2, 6);
                    composer2.startReplaceableGroup(-1395399179);
                    // With one display the size is 1 and no selector is composed. The
                    // startReplaceableGroup(-1395399179) and endReplaceableGroup(false) pair surrounds this optional call whether or not
                    // it happens, and the final endReplaceableGroup(true) closes the node opened by startReusableNode().
                    if (((UiState) this.first).displays.size() > 1) {
                        RemoteComposables.DisplaySelector((SessionViewModel) this.second, (UiState) this.first, composer2, 0);
                    }
                    composer2.endReplaceableGroup(false);
                    composer2.endReplaceableGroup(true);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    RemoteComposables.KeyboardPanel((SessionViewModel) this.first, (UiState) this.second, (Function0) this.content, composer3, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
