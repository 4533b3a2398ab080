// Stand-in for Compose's semantics lambda { contentDescription = captured } under its minified name (kind 3).
package A;

import kotlin.jvm.functions.Function1;

public final class k_2 implements Function1 {
    private final Object captured;

    public k_2(Object captured, int kind) {
        this.captured = captured;
    }

    @Override
    public Object invoke(Object config) {
        ((app.semantics.h_2) config).d.put(app.semantics.p_2.a, kotlin.collections.CollectionsKt.listOf(captured));
        return kotlin.Unit.INSTANCE;
    }
}
