/*
 * The advanced section's server actions on the text held in state: kind 0 stores it as the
 * directory server, any other kind drops the stored server and shows the default again.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.remote.AppPrefs;
import app.remote.SessionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServerSaver implements Function0 {
    public final SessionViewModel viewModel;
    public final MutableState state;
    public final int kind;

    public ServerSaver(SessionViewModel viewModel, MutableState state, int kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AppPrefs storage = this.viewModel.storage;
        switch (this.kind) {
            case 0:
                storage.setServer((String) this.state.getValue());
                // setServer trims the text and drops a trailing '/', so the field shows what was stored.
                this.state.setValue(storage.getServer());
                return Unit.INSTANCE;
            default:
                storage.prefs.edit().remove("server").apply();
                this.state.setValue(storage.getServer());
                return Unit.INSTANCE;
        }
    }
}
