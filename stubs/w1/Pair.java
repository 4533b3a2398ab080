// Stand-in for Kotlin's kotlin.Pair under a made-up name: first and second (the same class as w1.g_2, whose d and e they are).
package w1;

public final class Pair extends g_2 {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
