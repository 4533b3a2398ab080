// Stand-in for Kotlin's kotlin.Unit under its minified name: a is the instance.
package w1;

public final class m_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }
}
