/*
 * Connects to a typed device name when invoke() runs, reading the current name and alias states and
 * calling connect$default only when disabled is false and StringsKt.isBlank returns false for the name.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.remote.SessionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class DeviceNameSaver implements Function0 {
    public final MutableState nameState, aliasState;
    public final SessionViewModel viewModel;
    public final boolean disabled;
    public DeviceNameSaver(MutableState nameState, MutableState aliasState, SessionViewModel viewModel, boolean disabled) {
        this.nameState = nameState; this.aliasState = aliasState; this.viewModel = viewModel; this.disabled = disabled;
    }
    @Override
    public final Object invoke() {
        if (!disabled && !StringsKt.isBlank((String) nameState.getValue())) {
            String identifier = (String) nameState.getValue();
            String alias = (String) aliasState.getValue();
            // An alias for which StringsKt.isBlank returns true is sent as null rather than as the
            // nickname.
            String nickname = StringsKt.isBlank(alias) ? null : alias;
            SessionViewModel.connect$default(viewModel, identifier, nickname, null, 12);
        } return Unit.INSTANCE;
    }
}
