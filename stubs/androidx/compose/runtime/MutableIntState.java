// Stand-in for Compose's MutableIntState (SnapshotMutableIntStateImpl): a state holding an int.
package androidx.compose.runtime;

public class MutableIntState extends SnapshotMutableStateImpl {
    public MutableIntState(int value) {
        super(value);
    }

    public int getIntValue() {
        return (Integer) getValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }
}
