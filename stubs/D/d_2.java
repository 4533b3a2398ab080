// Stand-in for Compose's SnapshotStateKt statics under a minified name: I() is mutableStateOf(value, policy).
package D;

public class d_2 {
    public static e0_2 I(Object value, Y_2 policy) {
        return new e0_2() {
            private Object current = value;

            @Override
            public Object getValue() {
                return current;
            }

            @Override
            public void setValue(Object next) {
                current = next;
            }
        };
    }
}
