// Stand-in for Kotlin's kotlin.collections.IntIterator: a() is nextInt().
package M1;

import java.util.Iterator;
import kotlin.collections.IntIterator;

public class c_2 implements Iterator<Integer> {
    private final IntIterator it;

    public c_2(IntIterator it) {
        this.it = it;
    }

    public int a() {
        return it.nextInt();
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public Integer next() {
        return a();
    }
}
