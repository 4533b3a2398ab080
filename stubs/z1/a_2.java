// Stand-in for the comparator Kotlin's kotlin.comparisons.compareBy(vararg selectors) returns, under its minified name.
package z1;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class a_2 implements Comparator {
    public final Function1[] selectors;

    public a_2(I1.SessionListener2[] keys) {
        this.selectors = new Function1[keys.length];
        for (int i = 0; i < keys.length; i++) {
            I1.SessionListener2 key = keys[i];
            this.selectors[i] = (Function1<Object, Comparable<?>>) value -> (Comparable<?>) key.f(value);
        }
    }

    @Override
    public int compare(Object a, Object b) {
        return ComparisonsKt.compareValuesBy(a, b, this.selectors);
    }
}
