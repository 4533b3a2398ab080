// Stand-in for Compose's SnapshotMutableIntStateImpl under a made-up name.
package D;

public class MutableIntState extends SnapshotState implements i0 {
    public MutableIntState(int value) {
        super(value);
    }

    @Override
    public int g() {
        return (Integer) getValue();
    }

    @Override
    public void h(int value) {
        setValue(value);
    }
}
