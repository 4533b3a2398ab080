// Stand-in for the fake-node properties lambda { role = captured } of Compose's SemanticsNode (kind 0).
package androidx.compose.ui.semantics;

import kotlin.jvm.functions.Function1;

public final class RoleSetter implements Function1 {
    private final Object captured;

    public RoleSetter(int kind, Object captured) {
        this.captured = captured;
    }

    @Override
    public Object invoke(Object config) {
        ((SemanticsConfiguration) config).props.put(SemanticsProperties.Role, captured);
        return kotlin.Unit.INSTANCE;
    }
}
