// Stand-in for Compose's FontFamily: the Android Typeface it stands for; Monospace is FontFamily.Monospace.
package androidx.compose.ui.text.font;

public final class FontFamily {
    public static final FontFamily Monospace = new FontFamily(android.graphics.Typeface.MONOSPACE);

    public final android.graphics.Typeface typeface;

    public FontFamily(android.graphics.Typeface typeface) {
        this.typeface = typeface;
    }
}
