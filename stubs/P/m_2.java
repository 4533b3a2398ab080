// Stand-in for Compose's Modifier.Companion under its minified name: a is the empty modifier.
package P;

public final class m_2 extends EmptyModifier {
    public static final m_2 a = new m_2();

    private m_2() {
    }
}
