/*
 * Connects to a typed device name when invoke() runs, reading the current id and password states and
 * calling connect$default only when disabled is false and StringsKt.isBlank returns false for the name.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.remote.SessionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class DeviceNameSaver implements Function0 {
    public final MutableState idState, passwordState;
    public final SessionViewModel viewModel;
    public final boolean disabled;
    public DeviceNameSaver(MutableState idState, MutableState passwordState, SessionViewModel viewModel, boolean disabled) {
        this.idState = idState; this.passwordState = passwordState; this.viewModel = viewModel; this.disabled = disabled;
    }
    @Override
    public final Object invoke() {
        if (!disabled && !StringsKt.isBlank((String) idState.getValue())) {
            String identifier = (String) idState.getValue();
            String password = (String) passwordState.getValue();
            // A password for which StringsKt.isBlank returns true is sent as null rather than as the
            // password.
            String typedPassword = StringsKt.isBlank(password) ? null : password;
            SessionViewModel.connect$default(viewModel, identifier, typedPassword, null, 12);
        } return Unit.INSTANCE;
    }
}
