package app.remote;

import com.melbelio.protocol.Directory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class LoginTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final SessionViewModel repo;
    public final boolean signUp;
    public final String email;
    public final String password;

    public LoginTask(SessionViewModel repo, boolean signUp, String email, String password, Continuation continuation) {
        super(2, continuation);
        this.repo = repo;
        this.signUp = signUp;
        this.email = email;
        this.password = password;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginTask loginTaskCreate = (LoginTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return loginTaskCreate.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.email;
        String str2 = this.password;
        LoginTask loginTaskCreate = new LoginTask(this.repo, this.signUp, str, str2, continuation);
        loginTaskCreate.scope = obj;
        return loginTaskCreate;
    }

    // Signs up or logs in at the directory server; the reply or the failure is wrapped in the result.
    @Override
    public final Object invokeSuspend(Object obj) {
        Object objCreateFailure;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        SessionViewModel connectionViewModel = this.repo;
        try {
            Directory directory = new Directory(connectionViewModel.storage.getServer(), 0, 2, null);
            String str = this.email;
            String str2 = this.password;
            boolean z = this.signUp;
            AppPrefs appPrefs = connectionViewModel.storage;
            if (z) {
                objCreateFailure = directory.signup(str, str2, appPrefs.getDeviceName());
            } else {
                objCreateFailure = directory.login(str, str2, appPrefs.getDeviceName());
            }
        } catch (Throwable th) {
            objCreateFailure = ResultKt.createFailure(th);
        }
        return new BoxedResult(objCreateFailure);
    }
}
