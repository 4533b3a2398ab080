// Stand-in for Compose's SnapshotMutableStateImpl: a changed write schedules one recomposition.
package D;

import androidx.compose.runtime.Composer;
import java.util.Objects;

public class SnapshotState implements MutableState {
    private volatile Object value;

    public SnapshotState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object next) {
        if (!Objects.equals(value, next)) {
            value = next;
            Composer.invalidate();
        }
    }
}
