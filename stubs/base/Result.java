// Stand-in for Kotlin's kotlin.Result (boxed) under a made-up name; the same class as w1.j_2.
package base;

public final class Result extends w1.j_2 {
    public Result(Object value) {
        super(value);
    }
}
