/*
 * Runs one of four session actions when invoke() is called, chosen by kind, with target, argument and
 * state cast to what that kind needs. Kind 0 removes a recent entry and bumps a counter, 1 applies
 * a FitMode, 2 changes quality, and any other kind selects a display. Passing the wrong object
 * type for a kind fails with a ClassCastException at the cast. Kind 1 and the default collapse the
 * expanded state afterwards, and kind 2 sets state to false.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.melbelio.protocol.DisplayInfo;
import com.melbelio.protocol.FitMode;
import com.melbelio.protocol.Message;
import com.melbelio.protocol.QualityMode;
import com.melbelio.protocol.RemoteSession;

import app.remote.AppPrefs;
import app.remote.RecentEntry;
import app.remote.SessionViewModel;
import app.remote.UiState;
import app.util.Transforms;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

// Session control callbacks; the kind picks which action runs.
public final class SessionCallback implements Function0 {
    public final int kind;
    public final Object target, argument;
    public final MutableState state;
    public SessionCallback(Object target, Object argument, MutableState state, int kind) {
        this.kind = kind; this.target = target; this.argument = argument; this.state = state;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Drop the entry from the stored recent list.
                AppPrefs storage = ((SessionViewModel) target).storage;
                String removed = ((RecentEntry) argument).target;
                ArrayList entries = storage.getRecent();
                ArrayList kept = new ArrayList<>();
                // Drops every entry whose target Intrinsics.areEqual matches removed, so duplicates all go;
                // when none match, kept holds the whole list.
                for (Object entry : entries) {
                    if (!Intrinsics.areEqual(((RecentEntry) entry).target, removed)) {
                        kept.add(entry);
                    }
                }
                // Replaces the stored recent2 value with the result of CollectionsKt.joinToString over kept, "\n"
                // and Transforms(7), even when nothing was removed.
                storage.prefs.edit().putString("recent2", CollectionsKt.joinToString(kept, "\n", "", "", -1, "...", new Transforms(7))).apply();
                MutableIntState deviceRevision = (MutableIntState) state;
                // Adds one to the MutableIntState counter, for example 4 becomes 5, even when no entry matched;
                // this kind requires state to be a MutableIntState.
                deviceRevision.setIntValue(deviceRevision.getIntValue() + 1);
                return Unit.INSTANCE;
            }
            // Calls invoke on the Function1 target with the FitMode, then sets the expanded state to
            // false.
            case 1: ((Function1) target).invoke((FitMode) argument); RemoteComposables.setExpandedValue(this.state, false); return Unit.INSTANCE;
            case 2: {
                SessionViewModel model = (SessionViewModel) target;
                QualityMode quality = (QualityMode) argument;
                // Swap in the new quality atomically, then tell the remote side.
                MutableStateFlow flow;
                Object value;
                // Loops until flow.compareAndSet returns true, rebuilding the copy from a fresh getValue on
                // each pass, so every attempt starts from the latest value read and changes only
                // the quality.
                do {
                    flow = model.sessionHolder;
                } while (!flow.compareAndSet(value = flow.getValue(),
                        UiState.copy((UiState) value, null, null, null, null, null, null, false, null, 0, 0, 0, 0, null,
                        0.0, 0.0, null, quality, 65535)));
                // Read after the state update; with no session the new quality stays local,
                // nothing is sent, and state is still set to false.
                RemoteSession session = model.session;
                if (session != null) {
                    session.send(new Message.SetQuality(quality, 0, 0));
                }
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                // Covers kind 3 and every other value: selects the DisplayInfo's id on the view
                // model, then collapses the expanded state.
                int displayId = ((DisplayInfo) argument).getId();
                ((SessionViewModel) target).selectDisplay(displayId); RemoteComposables.setExpandedValue(this.state, false); return Unit.INSTANCE;
            }
        }
    }
}
