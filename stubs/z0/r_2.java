// Stand-in for Compose's FontFamily.Companion under its minified name: c is Monospace.
package z0;

public final class r_2 {
    public static final m_2 c = new m_2(android.graphics.Typeface.MONOSPACE);
}
