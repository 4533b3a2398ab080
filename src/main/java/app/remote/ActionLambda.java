/*
 * Packs sixteen no-argument actions on a SessionViewModel into one class, chosen by actionIndex.
 * They cover keyframe requests, account refresh and logout, initial field values, cancelling a
 * connect, retrying, input mode, key chords and the gesture-help flag. State changes go through
 * sessionHolder or accountHolder, and the default branch handles every index above 14.
 */
package app.remote;

import com.melbelio.protocol.AccountSession;
import com.melbelio.protocol.DeviceId;
import com.melbelio.protocol.Message;
import com.melbelio.protocol.RemoteSession;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StructuralEqualityPolicy;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionLambda implements Function0 {
    public final int actionIndex;
    public final SessionViewModel viewModel;

    public ActionLambda(SessionViewModel sessionViewModel, int i) {
        this.actionIndex = i;
        this.viewModel = sessionViewModel;
    }

    @Override
    public final Object invoke() {
        SessionViewModel sessionViewModel = this.viewModel;
        switch (this.actionIndex) {
            case 0:
                RemoteSession remoteSession = sessionViewModel.session;
                if (remoteSession != null) {
                    // Does nothing when no session is open.
                    remoteSession.send(Message.RequestKeyframe.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                sessionViewModel.refreshAccount();
                return Unit.INSTANCE;
            case 2:
                AppPrefs appPrefs = sessionViewModel.storage;
                // The stored session is read before it is cleared, so it can still be handed to
                // LogoutTask below.
                AccountSession session = appPrefs.getSession();
                appPrefs.saveSession(null);
                AccountUi accountUi = new AccountUi(31, null, null);
                MutableStateFlow accountHolder = sessionViewModel.accountHolder;
                accountHolder.getClass();
                // Account state resets to mask 31, so email and error are both null.
                accountHolder.setValue(accountUi);
                if (session != null) {
                    // LogoutTask is launched only when a stored session existed before the
                    // logout.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(sessionViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LogoutTask(sessionViewModel, session, null));
                }
                return Unit.INSTANCE;
            case 3:
                RecentEntry hostRecord = (RecentEntry) CollectionsKt.firstOrNull(sessionViewModel.storage.getRecent());
                // A missing record or a null id gives an empty string rather than null.
                String id = hostRecord != null ? hostRecord.target : null;
                String formatted = id != null ? DeviceId.INSTANCE.format(id) : null;
                if (formatted == null) {
                    formatted = "";
                }
                return SnapshotStateKt.mutableStateOf(formatted, StructuralEqualityPolicy.INSTANCE);
            case 4:
                return SnapshotStateKt.mutableStateOf(sessionViewModel.storage.getServer(), StructuralEqualityPolicy.INSTANCE);
            case 5:
                // Acts only while Connecting. It bumps connectAttempt and then applies mask
                // 131062, which replaces only phase with Idle and notice with null.
                if (((UiState) sessionViewModel.sessionHolder.getValue()).phase == ConnectPhase.Connecting) {
                    sessionViewModel.connectAttempt++;
                    MutableStateFlow sessionHolder = sessionViewModel.sessionHolder;
                    while (true) {
                        Object value = sessionHolder.getValue();
                        UiState uiState = (UiState) value;
                        if (sessionHolder.compareAndSet(value, UiState.copy(uiState, ConnectPhase.Idle, null, null, null, null, null, false, null, 0, 0, 0, 0, null, 0.0d, 0.0d, null, null, 131062))) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 6:
                kotlin.Pair pair = sessionViewModel.pendingTarget;
                if (pair != null) {
                    // Reuses the two strings of pendingTarget with true and the saved accountKey.
                    // Nothing happens when no target is pending.
                    sessionViewModel.connect((String) pair.getFirst(), (String) pair.getSecond(), true, sessionViewModel.accountKey);
                }
                return Unit.INSTANCE;
            case 7:
                sessionViewModel.onInputMode(InputMode.Direct);
                return Unit.INSTANCE;
            case 8:
                sessionViewModel.onInputMode(InputMode.Trackpad);
                return Unit.INSTANCE;
            case 9:
                // Cases 9 to 14 pass fixed key-code sets to pressKeys. Case 13 passes one code
                // and the others pass two.
                sessionViewModel.pressKeys(29, 46);
                return Unit.INSTANCE;
            case 10:
                sessionViewModel.pressKeys(29, 47);
                return Unit.INSTANCE;
            case 11:
                sessionViewModel.pressKeys(29, 44);
                return Unit.INSTANCE;
            case 12:
                sessionViewModel.pressKeys(56, 15);
                return Unit.INSTANCE;
            case 13:
                sessionViewModel.pressKeys(125);
                return Unit.INSTANCE;
            case 14:
                sessionViewModel.pressKeys(56, 62);
                return Unit.INSTANCE;
            default:
                // Returns the inverse of gesture_help_seen, which defaults to false. It is
                // therefore true until the flag is stored as true.
                return SnapshotStateKt.mutableStateOf(Boolean.valueOf(!sessionViewModel.storage.prefs.getBoolean("gesture_help_seen", false)), StructuralEqualityPolicy.INSTANCE);
        }
    }
}
