// Stand-in for Material 3's ColorScheme under a made-up name: textColor is the error colour (A.S_2 is one).
package material;

public class ColorSchemeHolder {
    public final long textColor;

    protected ColorSchemeHolder(long textColor) {
        this.textColor = textColor;
    }
}
