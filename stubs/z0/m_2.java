// Stand-in for Compose's FontFamily under its minified name: the Android Typeface it stands for.
package z0;

public final class m_2 {
    public final android.graphics.Typeface typeface;

    public m_2(android.graphics.Typeface typeface) {
        this.typeface = typeface;
    }
}
