/*
 * Checks the email, password and optional confirmation held in state, then publishes the first
 * error found. When there is no error, it starts a login on the view model's scope unless an
 * account request is already busy. The success callback reaches the coroutine through a
 * KeyboardActionHandler (kind 0: runs it on true).
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.remote.AccountLoginCoroutine;
import app.remote.AccountUi;
import app.remote.SessionViewModel;

// Validates the login form and, when it is valid, starts the login request.
public final class LoginAction implements Function0 {
    public final String $invalidEmailError;
    public final String $shortPasswordError;
    public final String $passwordMismatchError;
    public final SessionViewModel $viewModel;
    public final MutableState $email;
    public final MutableState $password;
    public final MutableState $confirmRequired;
    public final MutableState $confirmPassword;
    public final MutableState $error;
    public final Function0 $onSuccess;

    public LoginAction(String invalidEmailError, String shortPasswordError, String passwordMismatchError, SessionViewModel viewModel, MutableState email, MutableState password, MutableState confirmRequired, MutableState confirmPassword, MutableState error, Function0 onSuccess) {
        this.$invalidEmailError = invalidEmailError;
        this.$shortPasswordError = shortPasswordError;
        this.$passwordMismatchError = passwordMismatchError;
        this.$viewModel = viewModel;
        this.$email = email;
        this.$password = password;
        this.$confirmRequired = confirmRequired;
        this.$confirmPassword = confirmPassword;
        this.$error = error;
        this.$onSuccess = onSuccess;
    }

    @Override
    public final Object invoke() {
        // The first failing check decides the error; null means the input is valid.
        String error;
        // The email passes if StringsKt.contains reports an '@' in it. The password check below counts
        // characters, so a 7-character password such as 1234567 gets the short-password error even
        // with a valid email.
        if (!StringsKt.contains((String) this.$email.getValue(), '@', false)) {
            error = this.$invalidEmailError;
        } else if (((String) this.$password.getValue()).length() < 8) {
            error = this.$shortPasswordError;
        } else {
            // The mismatch check runs only when confirmation is required; if it is not, a valid
            // email with any password of 8 or more characters yields null.
            error = HomeComposables.readFlag(this.$confirmRequired) && !Intrinsics.areEqual((String) this.$password.getValue(), (String) this.$confirmPassword.getValue()) ? this.$passwordMismatchError : null;
        }
        // Writing null here also clears an error left from an earlier attempt.
        this.$error.setValue(error);
        if (((String) this.$error.getValue()) == null) {
            SessionViewModel sessionViewModel = this.$viewModel;
            // The email sent is StringsKt.trim applied to the stored text, while the password is sent
            // exactly as stored.
            String email = StringsKt.trim((String) this.$email.getValue()).toString();
            String password = (String) this.$password.getValue();
            boolean confirmRequired = HomeComposables.readFlag(this.$confirmRequired);
            KeyboardActionHandler loginCallback = new KeyboardActionHandler(0, this.$onSuccess);
            sessionViewModel.getClass();
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(password, "password");
            MutableStateFlow stateFlow = sessionViewModel.accountHolder;
            // While the account state is busy, the tap only updates the error and starts nothing,
            // so repeated taps do not launch a second login.
            if (!((AccountUi) stateFlow.getValue()).busy) {
                // Update the account state atomically before starting the login coroutine.
                while (true) {
                    Object value = stateFlow.getValue();
                    // The read value is copied and offered back through compareAndSet. If compareAndSet refuses, the loop
                    // reads again and retries until the update is accepted.
                    if (stateFlow.compareAndSet(value, AccountUi.copy((AccountUi) value, null, false, true, null, 7))) {
                        break;
                    }
                }
                BuildersKt.launch(ViewModelKt.getViewModelScope(sessionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountLoginCoroutine(loginCallback, sessionViewModel, confirmRequired, email, password, null));
            }
        }
        return Unit.INSTANCE;
    }
}
