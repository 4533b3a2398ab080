// Stand-in for Kotlin's kotlin.Unit under a made-up name.
package base;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
