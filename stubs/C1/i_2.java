// Stand-in for Kotlin's kotlin.coroutines.jvm.internal.SuspendLambda under its minified name: g() is create (completion first), j() invokeSuspend. Plain: nothing suspends.
package C1;

public abstract class i_2 implements A1.d_2 {
    public i_2(int arity, A1.d_2 completion) {
    }

    public abstract A1.d_2 g(A1.d_2 completion, Object value);

    public abstract Object j(Object result);
}
