// Stand-in for Compose's TextStyle under a made-up name: font size (sp) and weight, what a TextView shows.
package u0;

public class TextStyle {
    public final float fontSizeSp;
    public final int fontWeight;

    public TextStyle(float fontSizeSp, int fontWeight) {
        this.fontSizeSp = fontSizeSp;
        this.fontWeight = fontWeight;
    }
}
