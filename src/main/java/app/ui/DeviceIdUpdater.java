/*
 * Fills the id state from a recent entry and then connects to that entry, reusing the password state
 * for the password.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.melbelio.protocol.DeviceId;

import app.remote.RecentEntry;
import app.remote.SessionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class DeviceIdUpdater implements Function0 {
    public final RecentEntry device;
    public final SessionViewModel viewModel;
    public final MutableState idState, passwordState;
    public DeviceIdUpdater(RecentEntry device, SessionViewModel viewModel, MutableState idState, MutableState passwordState) {
        this.device = device; this.viewModel = viewModel; this.idState = idState; this.passwordState = passwordState;
    }
    @Override
    public final Object invoke() {
        // The state gets the formatted form of the target, while the connect call below passes
        // device.target as stored.
        idState.setValue(DeviceId.INSTANCE.format(device.target));
        String password = (String) passwordState.getValue();
        // There is no disabled flag or check on the target, so every call connects; a password for
        // which StringsKt.isBlank returns true goes as null.
        SessionViewModel.connect$default(viewModel, device.target, StringsKt.isBlank(password) ? null : password, null, 12);
        return Unit.INSTANCE;
    }
}
