// Stand-in for Material 3's Typography under its minified name: the styles the code reads, lettered by their place in the
// type scale a…o (display, headline, title, body, label; large, medium, small).
package A;

import androidx.compose.ui.text.TextStyle;

public final class w1_2 extends AppTheme {
    public final TextStyle f;          // headlineSmall
    public final TextStyle h;          // titleMedium
    public final TextStyle j, k, l;    // bodyLarge, bodyMedium, bodySmall
    public final TextStyle m;          // labelLarge

    public w1_2() {
        this(new TextStyle(24, 400), new TextStyle(16, 500), new TextStyle(16, 400), new TextStyle(14, 400), new TextStyle(12, 400),
                new TextStyle(14, 500), new TextStyle(12, 500));
    }

    private w1_2(TextStyle headlineSmall, TextStyle titleMedium, TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelLarge,
            TextStyle labelMedium) {
        super(labelMedium, titleMedium, bodySmall);
        f = headlineSmall; h = titleMedium;
        j = bodyLarge; k = bodyMedium; l = bodySmall;
        m = labelLarge;
    }
}
