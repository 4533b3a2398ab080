// Stand-in for Compose's SnapshotMutableStateImpl: a changed write schedules one recomposition.
package androidx.compose.runtime;

import java.util.Objects;

public class SnapshotMutableStateImpl implements MutableState {
    private volatile Object value;

    public SnapshotMutableStateImpl(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object next) {
        // The values are compared by equals whatever the policy, unlike Compose, which applies the
        // state's mutation policy.
        if (!Objects.equals(value, next)) {
            value = next;
            Composer.invalidate();
        }
    }
}
