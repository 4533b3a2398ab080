// Stand-in for Kotlin's kotlin.enums.EnumEntries (the list of an enum's constants).
package D1;

import java.util.AbstractList;

public class a_2<E extends Enum<E>> extends AbstractList<E> {
    private final E[] values;

    public a_2(E[] values) {
        this.values = values.clone();
    }

    @Override
    public E get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
