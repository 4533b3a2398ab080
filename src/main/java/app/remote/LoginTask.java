/*
 * Runs one sign-up or login against the directory service as a Kotlin coroutine body, using the
 * server address and device name from the view model's AppPrefs. invoke makes a fresh copy through
 * create, which copies the captured arguments and records the coroutine scope, and then runs
 * invokeSuspend once with Unit. There is no suspension point, so the whole request runs inside
 * that single call.
 */
package app.remote;

import com.melbelio.protocol.Directory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class LoginTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final SessionViewModel viewModel;
    public final boolean signUp;
    public final String email;
    public final String password;

    public LoginTask(SessionViewModel viewModel, boolean signUp, String email, String password, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.signUp = signUp;
        this.email = email;
        this.password = password;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Returns whatever invokeSuspend returns, which is the BoxedResult.
        return ((LoginTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoginTask loginTask = new LoginTask(this.viewModel, this.signUp, this.email, this.password, continuation);
        loginTask.scope = value;
        return loginTask;
    }

    // Signs up or logs in at the directory server; the reply or the failure is wrapped in the result.
    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome;
        // Rethrows if the coroutine was resumed with a failure, before any request is made.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        SessionViewModel viewModel = this.viewModel;
        try {
            // A new Directory is built for each attempt from the server saved at that moment, so a
            // setServer change applies to the next login.
            Directory directory = new Directory(viewModel.storage.getServer(), 0, 2, null);
            AppPrefs appPrefs = viewModel.storage;
            if (this.signUp) {
                outcome = directory.signup(this.email, this.password, appPrefs.getDeviceName());
            } else {
                outcome = directory.login(this.email, this.password, appPrefs.getDeviceName());
            }
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        return new BoxedResult(outcome);
    }
}
