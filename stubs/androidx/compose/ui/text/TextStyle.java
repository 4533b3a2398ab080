// Stand-in for Compose's TextStyle: font size (sp) and weight, what a TextView shows.
package androidx.compose.ui.text;

public class TextStyle {
    public final float fontSizeSp;
    public final int fontWeight;

    public TextStyle(float fontSizeSp, int fontWeight) {
        this.fontSizeSp = fontSizeSp;
        this.fontWeight = fontWeight;
    }
}
