/*
 * The home screen and its sign-in dialog. HomeScreen draws the partner ID and password fields,
 * Connect, the connecting notice with Cancel, the error or changed-host-key line with Retry, the
 * account card, the recent connections and the advanced section with the server address.
 * LoginDialog is the sign-in dialog that the account card opens. readFlag reads a Boolean state.
 */
package app.ui;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.NodeHelpers;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.PasswordVisualTransformation;

import app.remote.AccountUi;
import app.remote.ActionLambda;
import app.remote.ConnectPhase;
import app.remote.RecentEntry;
import app.remote.SessionViewModel;
import app.remote.UiState;

import com.melbelio.viewer.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static composables. The two screens share rememberFlagOrText for their saveable
 * states, and each screen's restart group hands its arguments to a block so recomposition can call
 * it again.
 */
public final class HomeComposables {

    /** The getter of a delegated Boolean state. */
    public static final boolean readFlag(MutableState state) {
        // The state must hold a non-null Boolean; unboxing a null value throws
        // NullPointerException.
        return ((Boolean) state.getValue()).booleanValue();
    }

    /** The home screen; busy (an attempt is connecting) disables the inputs. */
    public static final void HomeScreen(SessionViewModel vm, boolean busy, Composer composer, int changed) {
        // A null vm throws here, before any group is started, so the composer's group stack stays
        // untouched.
        Intrinsics.checkNotNullParameter(vm, "vm");
        // Paired with endRestartGroup at the end of the method, whose scope block re-runs
        // HomeScreen when state read inside changes.
        composer.startRestartGroup(-1454823020);
        int dirty = changed;
        // Bits 1–2 of changed describe vm. When the caller left them zero, the composer compares
        // the instance: 4 means it changed, 2 means it is the same.
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(vm) ? 4 : 2;
        }
        // Bits 4–5 describe busy in the same way: 32 when the value changed, 16 when it is equal
        // to the last composition.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(Boolean.valueOf(busy)) ? 32 : 16;
        }
        // 19 masks bit 0 (force), bit 1 (vm same) and bit 4 (busy same). For example, dirty 2 | 16
        // = 18 may skip, while a new vm gives 4 | 16 = 20, and 20 & 19 = 16, so the screen is
        // composed again.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Composer.Empty marks a slot never written. Each remembered value below is built on
            // the first composition, or again when its keys change.
            Object empty = Composer.Empty;
            // Collecting both flows here and reading the session value next subscribes this
            // restart group, so a phase, notice or error change recomposes the screen.
            MutableState uiState = SnapshotStateKt.collectAsState(vm.sessionState, composer);
            MutableState accountState = SnapshotStateKt.collectAsState(vm.getAccountState(), composer);
            UiState st = (UiState) uiState.getValue();
            // The field states survive recreation; the ID field starts with the newest recent
            // target and the server field with the stored server.
            composer.startReplaceableGroup(-1300385471);
            // The initializer is remembered per vm, so a new view model yields a new initializer
            // rather than one that points at the old vm.
            boolean vmChanged = composer.changedInstance(vm);
            Object cached = composer.rememberedValue();
            if (vmChanged || cached == empty) {
                cached = new ActionLambda(vm, 3);
                composer.updateRememberedValue(cached);
            }
            composer.endReplaceableGroup(false);
            // The empty key array means no input resets the saved value. The initializer runs only
            // when there is nothing saved or restored.
            MutableState idState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], null, (Function0) cached, composer, 0, 6);
            // Each call gets its own group key, so the four states keep separate slots. The calls
            // must stay in this order on every composition.
            MutableState passwordState = rememberFlagOrText(6, -1300381202, composer);
            MutableState showPassword = rememberFlagOrText(1, -1300379311, composer);
            MutableState showLogin = rememberFlagOrText(7, -1300377420, composer);
            MutableState advanced = rememberFlagOrText(8, -1300375529, composer);
            composer.startReplaceableGroup(-1300373638);
            boolean vmChanged2 = composer.changedInstance(vm);
            Object cached2 = composer.rememberedValue();
            if (vmChanged2 || cached2 == empty) {
                cached2 = new ActionLambda(vm, 4);
                composer.updateRememberedValue(cached2);
            }
            composer.endReplaceableGroup(false);
            // Built like the ID field: the saved server text outlives recreation, and its
            // initializer runs only when nothing is saved.
            MutableState serverState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], null, (Function0) cached2, composer, 0, 6);
            // Bumped by the recent cards' remove action so the list below is read again.
            composer.startReplaceableGroup(-1300371747);
            // Remembered once with no keys, starting at 0. Only the remove action below writes it.
            Object cached3 = composer.rememberedValue();
            if (cached3 == empty) {
                cached3 = new MutableIntState(0);
                composer.updateRememberedValue(cached3);
            }
            MutableIntState revision = (MutableIntState) cached3;
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(-1300369856);
            Object cached4 = composer.rememberedValue();
            if (cached4 == empty) {
                // The same requester instance must reach both the ID field's Next handler and the
                // password field's modifier, so it is remembered once.
                cached4 = new FocusRequester();
                composer.updateRememberedValue(cached4);
            }
            FocusRequester passwordFocus = (FocusRequester) cached4;
            composer.endReplaceableGroup(false);

            // Outer column: the whole screen scrolls.
            Modifier outerModifier = PaddingKt.padding(
                    ScrollKt.verticalScroll(SizeKt.FillWholeMaxSize, ScrollKt.rememberScrollState(composer)), 16);
            // Children are spaced 12 apart and start-aligned; the 6 passed is the changed bits for
            // the policy call.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(12), Alignment.Start, composer, 6);
            int compositeKey = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, outerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Constructor;
            // Opens the column's layout node. It is created on the first insertion and reused
            // afterwards, and it is closed by endReplaceableGroup(true) after the advanced
            // section.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
            Updater.set(composer, setLocalMap, localMap);
            Function2 setCompositeKey = ComposeUiNode.SetCompositeKeyHash;
            // The composite key hash is written only on insertion or when it differs from the
            // stored one, which avoids a node update on each recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                NodeHelpers.updateCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.SetModifier;
            Updater.set(composer, setModifier, materialized);
            // One full-width modifier is shared by the fields, Connect, the connecting row and the
            // cards.
            FillElement fill = SizeKt.FillWholeMaxWidth;

            // Partner ID or address; ✕ clears it, Next moves to the password field.
            String id = (String) idState.getValue();
            composer.startReplaceableGroup(-702145883);
            boolean idChanged = composer.changed(idState);
            Object cached5 = composer.rememberedValue();
            // The setter captures idState, so it is rebuilt only when that state object changes,
            // not on each keystroke.
            if (idChanged || cached5 == empty) {
                cached5 = new TextFieldSetter(idState, 3);
                composer.updateRememberedValue(cached5);
            }
            Function1 onIdChange = (Function1) cached5;
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(-702143992);
            Object cached6 = composer.rememberedValue();
            if (cached6 == empty) {
                // Mask 59 (binary 111011) leaves only bit 2 clear, so just the third handler is
                // passed. It has no keys, since passwordFocus never changes.
                cached6 = new KeyboardActions(null, null, new KeyboardActionHandler(2, passwordFocus), null, null, null, 59);
                composer.updateRememberedValue(cached6);
            }
            KeyboardActions idActions = (KeyboardActions) cached6;
            composer.endReplaceableGroup(false);
            // Disabled while busy. The trailing slot is a remembered composable lambda, so its
            // identity holds across recompositions.
            OutlinedTextFieldKt.OutlinedTextField(id, onIdChange, fill, !busy, false, null, ScreenLambdasB.partnerIdFieldLabel, ScreenLambdasB.partnerIdPlaceholder, null,
                    ComposableLambdaKt.rememberComposableLambda(-1923164540, new ToolbarButtons(idState, 1), composer), null, null, null, false, null,
                    new KeyboardOptions(2, 6, 115), idActions, true, 0, 0, null, null, null, composer, 14156160, 12779520, 0, 8158512);

            // Password with show/hide; Done connects.
            String password = (String) passwordState.getValue();
            composer.startReplaceableGroup(-702132646);
            boolean passwordChanged = composer.changed(passwordState);
            Object cached7 = composer.rememberedValue();
            if (passwordChanged || cached7 == empty) {
                cached7 = new TextFieldSetter(passwordState, 4);
                composer.updateRememberedValue(cached7);
            }
            Function1 onPasswordChange = (Function1) cached7;
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(-702130755);
            // busy is captured by value inside the action, so it is a key alongside the two states
            // and vm. Without it, Connect could run with a stale busy flag.
            boolean connectChanged = composer.changed(idState) | composer.changed(passwordState) | composer.changedInstance(vm) | composer.changed(Boolean.valueOf(busy));
            Object cached8 = composer.rememberedValue();
            if (connectChanged || cached8 == empty) {
                cached8 = new DeviceNameSaver(idState, passwordState, vm, busy);
                composer.updateRememberedValue(cached8);
            }
            Function0 connect = (Function0) cached8;
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(-702128864);
            boolean connectChanged2 = composer.changedInstance(connect);
            Object cached9 = composer.rememberedValue();
            if (connectChanged2 || cached9 == empty) {
                // Mask 62 (binary 111110) leaves only bit 0 clear, so only the first handler is
                // passed. It is rebuilt whenever the connect action is replaced.
                cached9 = new KeyboardActions(new KeyboardActionHandler(1, connect), null, null, null, null, null, 62);
                composer.updateRememberedValue(cached9);
            }
            KeyboardActions passwordActions = (KeyboardActions) cached9;
            composer.endReplaceableGroup(false);
            // The focus requester lets Next on the ID field land here. The transformation is null
            // while showPassword is true, so the text shows; otherwise it is masked.
            OutlinedTextFieldKt.OutlinedTextField(password, onPasswordChange, FocusRequesterModifierKt.focusRequester(fill, passwordFocus), !busy, false, null,
                    ScreenLambdasB.codeFieldLabel, ScreenLambdasB.codePlaceholder, null,
                    ComposableLambdaKt.rememberComposableLambda(-1923151193, new ToolbarButtons(showPassword, 2), composer), null, null, null, false,
                    HomeComposables.readFlag(showPassword) ? null : new PasswordVisualTransformation(), new KeyboardOptions(7, 7, 115), passwordActions, true,
                    0, 0, null, null, null, composer, 14156160, 12779520, 0, 8142128);
            ScreenLambdasB.codeHint.invoke(composer, 6);
            // The same connect action runs from this button and from the keyboard's Done, so both
            // obey busy alike.
            ButtonKt.Button(connect, fill, !busy, null, null, null, null, null, null, ScreenLambdasB.connectLabel, composer, 805306416, 504);

            // While connecting: the latest notice and Cancel.
            composer.startReplaceableGroup(-702117401);
            if (st.phase == ConnectPhase.Connecting) {
                RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48);
                int compositeKey2 = composer.compoundKeyHash;
                CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, fill);
                // Opens a row node built with the same steps as the outer column, closed by
                // endReplaceableGroup(true) after Cancel.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, rowPolicy);
                Updater.set(composer, setLocalMap, localMap2);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey2)) {
                    NodeHelpers.updateCompositeKeyHash(compositeKey2, composer, compositeKey2, setCompositeKey);
                }
                Updater.set(composer, setModifier, materialized2);
                String notice = st.notice;
                // Without a notice from the session state, the row falls back to the generic
                // connecting string.
                if (notice == null) {
                    notice = StringResources_androidKt.stringResource(R.string.connecting, composer);
                }
                // The weight modifier lets the text take the row's spare width, so Cancel sits at
                // the end.
                TextKt.Text(notice, RowScopeInstance.weight(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composer.consume(TypographyKt.LocalTypography)).bodySmall, composer, 0, 0, 65532);
                composer.startReplaceableGroup(-702108126);
                boolean vmChanged3 = composer.changedInstance(vm);
                Object cached10 = composer.rememberedValue();
                if (vmChanged3 || cached10 == empty) {
                    cached10 = new ActionLambda(vm, 5);
                    composer.updateRememberedValue(cached10);
                }
                Function0 cancel = (Function0) cached10;
                composer.endReplaceableGroup(false);
                ButtonKt.TextButton(cancel, null, false, null, null, null, null, null, null, ScreenLambdasB.cancelConnectLabel, composer, 805306368, 510);
                composer.endReplaceableGroup(true);
            }
            composer.endReplaceableGroup(false);

            // The last attempt's failure: a changed host key (with the new fingerprint) or an
            // error text, and Retry, which tries the same target again through the relay.
            composer.startReplaceableGroup(-702097002);
            // Shown only while idle and only when a failure field is set. When both are set,
            // hostKeyChanged wins: the error text is then not shown.
            if (st.phase == ConnectPhase.Idle && (st.hostKeyChanged != null || st.error != null)) {
                long errorColor = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).error;
                TextStyle bodyStyle = ((Typography) composer.consume(TypographyKt.LocalTypography)).bodySmall;
                // For example, hostKeyChanged "AB:CD" gives the resource text, one space, then
                // "AB:CD".
                String failure = st.hostKeyChanged != null
                        ? StringResources_androidKt.stringResource(R.string.host_key_changed, composer) + " " + st.hostKeyChanged
                        : st.error;
                TextKt.Text("\u26a0 ".concat(failure), null, errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        bodyStyle, composer, 0, 0, 65530);
                composer.startReplaceableGroup(-702088681);
                boolean vmChanged4 = composer.changedInstance(vm);
                Object cached11 = composer.rememberedValue();
                if (vmChanged4 || cached11 == empty) {
                    cached11 = new ActionLambda(vm, 6);
                    composer.updateRememberedValue(cached11);
                }
                Function0 retry = (Function0) cached11;
                composer.endReplaceableGroup(false);
                // Retry is disabled while busy, like the other inputs.
                ButtonKt.OutlinedButton(retry, null, !busy, null, null, null, null, null, null, ScreenLambdasB.retryLabel, composer, 805306368, 506);
            }
            composer.endReplaceableGroup(false);

            // The account card; its Sign in opens the dialog below.
            CardKt.Card(fill, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1549630275, new DiscoveryCards(showLogin, accountState, vm, !busy), composer), composer, 196614, 30);

            // Recent connections, newest first, read again when one is removed.
            composer.startReplaceableGroup(-702071394);
            // Reading the revision value subscribes this group. For example, a remove moves it
            // from 0 to 1, changed returns true, and the list is read from storage again.
            boolean revisionChanged = composer.changed(Integer.valueOf(revision.getIntValue()));
            Object cached12 = composer.rememberedValue();
            if (revisionChanged || cached12 == empty) {
                cached12 = vm.storage.getRecent();
                composer.updateRememberedValue(cached12);
            }
            List recent = (List) cached12;
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(-702066270);
            // The section label appears only when there is at least one recent entry.
            if (!recent.isEmpty()) {
                RemoteComposables.SectionLabel(StringResources_androidKt.stringResource(R.string.recent, composer), composer, 0);
            }
            composer.endReplaceableGroup(false);
            // Each entry's group uses the same key, so slots match by position.
            // changedInstance(entry) rebuilds the actions when a removal shifts entries.
            for (RecentEntry entry : (List<RecentEntry>) recent) {
                composer.startReplaceableGroup(-702062488);
                // The connect action captures both field states, the entry and vm, so a change to
                // any of them replaces it.
                boolean entryChanged = composer.changedInstance(entry) | composer.changedInstance(vm) | composer.changed(idState) | composer.changed(passwordState);
                Object cached13 = composer.rememberedValue();
                if (entryChanged || cached13 == empty) {
                    cached13 = new DeviceIdUpdater(entry, vm, idState, passwordState);
                    composer.updateRememberedValue(cached13);
                }
                Function0 connectRecent = (Function0) cached13;
                boolean entryChanged2 = composer.changedInstance(vm) | composer.changedInstance(entry);
                Object cached14 = composer.rememberedValue();
                if (entryChanged2 || cached14 == empty) {
                    // The remove action holds the revision state, which it bumps so the list above
                    // is read again.
                    cached14 = new SessionCallback(vm, entry, revision, 0);
                    composer.updateRememberedValue(cached14);
                }
                Function0 removeRecent = (Function0) cached14;
                composer.endReplaceableGroup(false);
                // Both actions and !busy go into the card's content, so a card cannot be used
                // while an attempt runs.
                CardKt.ElevatedCard(fill, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-1107546021, new DiscoveryCards(connectRecent, !busy, removeRecent, entry), composer), composer, 24582, 14);
            }

            // Advanced: the directory server address, applied with Save or reset to the default.
            composer.startReplaceableGroup(-702043565);
            boolean advancedChanged = composer.changed(advanced);
            Object cached15 = composer.rememberedValue();
            if (advancedChanged || cached15 == empty) {
                // The toggle action is remembered per advanced state object.
                cached15 = new FlagToggleAction(advanced, 4);
                composer.updateRememberedValue(cached15);
            }
            Function0 toggleAdvanced = (Function0) cached15;
            composer.endReplaceableGroup(false);
            // The button's label content reads the same flag, so its text follows the toggle.
            ButtonKt.TextButton(toggleAdvanced, null, false, null, null, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-2001830512, new ButtonContent(advanced, 1), composer), composer, 805306368, 510);
            composer.startReplaceableGroup(-702035202);
            // The server field and its buttons are composed only while the flag is true. Their
            // state survives hiding because serverState is held above this group.
            if (HomeComposables.readFlag(advanced)) {
                String server = (String) serverState.getValue();
                composer.startReplaceableGroup(-702032386);
                boolean serverChanged = composer.changed(serverState);
                Object cached16 = composer.rememberedValue();
                if (serverChanged || cached16 == empty) {
                    cached16 = new TextFieldSetter(serverState, 5);
                    composer.updateRememberedValue(cached16);
                }
                Function1 onServerChange = (Function1) cached16;
                composer.endReplaceableGroup(false);
                OutlinedTextFieldKt.OutlinedTextField(server, onServerChange, fill, false, false, null, ScreenLambdasB.serverFieldLabel, null, null, null, null, null, null,
                        false, null, new KeyboardOptions(5, 7, 115), null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0, 8224696);
                // Save and reset sit in a row spaced 8 apart and centred vertically.
                RowMeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(8), Alignment.CenterVertically, composer, 54);
                int compositeKey3 = composer.compoundKeyHash;
                CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
                Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, rowPolicy2);
                Updater.set(composer, setLocalMap, localMap3);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey3)) {
                    NodeHelpers.updateCompositeKeyHash(compositeKey3, composer, compositeKey3, setCompositeKey);
                }
                Updater.set(composer, setModifier, materialized3);
                composer.startReplaceableGroup(-702019131);
                boolean saveChanged = composer.changedInstance(vm) | composer.changed(serverState);
                Object cached17 = composer.rememberedValue();
                if (saveChanged || cached17 == empty) {
                    // Kind 0 feeds the Save button. Both actions are keyed on vm and serverState,
                    // which they capture.
                    cached17 = new ServerSaver(vm, serverState, 0);
                    composer.updateRememberedValue(cached17);
                }
                Function0 save = (Function0) cached17;
                boolean resetChanged = composer.changedInstance(vm) | composer.changed(serverState);
                Object cached18 = composer.rememberedValue();
                if (resetChanged || cached18 == empty) {
                    // Kind 1 feeds the reset button.
                    cached18 = new ServerSaver(vm, serverState, 1);
                    composer.updateRememberedValue(cached18);
                }
                Function0 reset = (Function0) cached18;
                composer.endReplaceableGroup(false);
                ButtonKt.OutlinedButton(save, null, false, null, null, null, null, null, null, ScreenLambdasB.updateServerLabel, composer, 805306368, 510);
                ButtonKt.TextButton(reset, null, false, null, null, null, null, null, null, ScreenLambdasB.resetServerLabel, composer, 805306368, 510);
                // Closes the row node of the two server buttons.
                composer.endReplaceableGroup(true);
            }
            composer.endReplaceableGroup(false);
            // Closes the outer column node, so the dialog below is emitted outside the column.
            composer.endReplaceableGroup(true);

            // The sign-in dialog, while the account card asked for it.
            composer.startReplaceableGroup(-702003713);
            // The dialog is composed only while showLogin is true. Its close action is remembered
            // per showLogin state.
            if (HomeComposables.readFlag(showLogin)) {
                composer.startReplaceableGroup(-702001822);
                boolean loginChanged = composer.changed(showLogin);
                Object cached19 = composer.rememberedValue();
                if (loginChanged || cached19 == empty) {
                    cached19 = new FlagToggleAction(showLogin, 0);
                    composer.updateRememberedValue(cached19);
                }
                Function0 closeLogin = (Function0) cached19;
                composer.endReplaceableGroup(false);
                HomeComposables.LoginDialog(vm, closeLogin, composer, 0);
            }
            composer.endReplaceableGroup(false);
        }
        // endRestartGroup returns null when nothing that can change was read, and then no restart
        // block is set.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block is given vm, busy and the caller's original changed bits, the arguments a
            // restart needs.
            scope.block = new SwitchContentCallback(vm, busy, changed);
        }
    }

    /** The sign-in / create-account dialog; onDismiss closes it (also after a successful sign-in). */
    public static final void LoginDialog(SessionViewModel vm, Function0 onDismiss, Composer composer, int changed) {
        // Both parameters are checked before the restart group opens.
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(1672313105);
        int dirty = changed;
        // Bits 1–2 describe vm and bits 4–5 describe onDismiss. Each is compared by instance, as
        // in HomeScreen.
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(vm) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The five dialog states are saveable and each sits in its own keyed group, so their
            // call order must not change.
            MutableState email = rememberFlagOrText(2, 1205630226, composer);
            MutableState password = rememberFlagOrText(3, 1205632117, composer);
            MutableState confirm = rememberFlagOrText(4, 1205634008, composer);
            MutableState signUp = rememberFlagOrText(0, 1205635899, composer);
            MutableState error = rememberFlagOrText(5, 1205637790, composer);
            MutableState accountState = SnapshotStateKt.collectAsState(vm.getAccountState(), composer);
            // The three messages are resolved during composition because stringResource can only
            // be called there. The login action then runs outside composition with the strings it
            // was given.
            String invalidEmail = StringResources_androidKt.stringResource(R.string.email_invalid, composer);
            String shortPassword = StringResources_androidKt.stringResource(R.string.password_short, composer);
            String mismatch = StringResources_androidKt.stringResource(R.string.password_mismatch, composer);
            composer.startReplaceableGroup(1205643463);
            // The strings are keys, so a locale change rebuilds the action with new messages.
            boolean changedInputs = composer.changed(invalidEmail) | composer.changed(shortPassword) | composer.changed(mismatch) | composer.changedInstance(vm)
                    | composer.changedInstance(onDismiss);
            Object cached = composer.rememberedValue();
            if (changedInputs || cached == Composer.Empty) {
                // The action receives the five states and onDismiss, so it can read the inputs,
                // show an error and close the dialog.
                cached = new LoginAction(invalidEmail, shortPassword, mismatch, vm, email, password, signUp, confirm, error, onDismiss);
                composer.updateRememberedValue(cached);
            }
            Function0 login = (Function0) cached;
            composer.endReplaceableGroup(false);
            // Slots in Material 3 order: onDismissRequest, confirm (login), dismiss, title and
            // text. Tapping outside or pressing back also calls onDismiss.
            AndroidAlertDialog_androidKt.AlertDialog(onDismiss,
                    ComposableLambdaKt.rememberComposableLambda(-482061300, new SectionContent(login, accountState, signUp, 0), composer), null,
                    ComposableLambdaKt.rememberComposableLambda(1317480014, new ActionButton(onDismiss, 0), composer), null,
                    ComposableLambdaKt.rememberComposableLambda(-1177945040, new ToolbarButtons(signUp, 0), composer),
                    ComposableLambdaKt.rememberComposableLambda(621596274, new SettingsForm(email, password, confirm, signUp, accountState, error), composer), null,
                    0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets vm, onDismiss and the original changed bits.
            scope.block = new ComposeWrapper(vm, onDismiss, changed, 0);
        }
    }

    /** rememberSaveable { DefaultStateFactory(kind) }: the initializer is kept in its own slot group. */
    private static MutableState rememberFlagOrText(int kind, int key, Composer composer) {
        // The key keeps each initializer in its own slot group. Callers must use a distinct key
        // for each call site.
        composer.startReplaceableGroup(key);
        Object cached = composer.rememberedValue();
        // The initializer is created once; later compositions reuse the remembered instance.
        if (cached == Composer.Empty) {
            cached = new DefaultStateFactory(kind);
            composer.updateRememberedValue(cached);
        }
        composer.endReplaceableGroup(false);
        // No keys are passed, so the saved value is reset only when nothing was saved; on restore
        // the initializer is not called.
        return (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], null, (Function0) cached, composer, 3072, 6);
    }
}
