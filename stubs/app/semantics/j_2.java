// Stand-in for Compose's semantics lambda { role = captured } under its minified name (kind 0).
package app.semantics;

import kotlin.jvm.functions.Function1;

public final class j_2 implements Function1 {
    private final Object captured;

    public j_2(int kind, Object captured) {
        this.captured = captured;
    }

    @Override
    public Object invoke(Object config) {
        ((h_2) config).d.put(p_2.s, captured);
        return kotlin.Unit.INSTANCE;
    }
}
