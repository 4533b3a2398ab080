// Stand-in for Material 3's Typography under its minified name: the type scale a…o (display, headline, title, body, label; large, medium, small).
package A;

import u0.H_2;

public final class w1_2 extends AppTheme {
    public final H_2 a, b, c;    // displayLarge, displayMedium, displaySmall
    public final H_2 d, e, f;    // headlineLarge, headlineMedium, headlineSmall
    public final H_2 g, h, i;    // titleLarge, titleMedium, titleSmall
    public final H_2 j, k, l;    // bodyLarge, bodyMedium, bodySmall
    public final H_2 m, n, o;    // labelLarge, labelMedium, labelSmall

    public w1_2() {
        this(new H_2[] {
                new H_2(57, 400), new H_2(45, 400), new H_2(36, 400),
                new H_2(32, 400), new H_2(28, 400), new H_2(24, 400),
                new H_2(22, 400), new H_2(16, 500), new H_2(14, 500),
                new H_2(16, 400), new H_2(14, 400), new H_2(12, 400),
                new H_2(14, 500), new H_2(12, 500), new H_2(11, 500)});
    }

    private w1_2(H_2[] style) {
        super(style[13], style[7], style[11]);
        a = style[0]; b = style[1]; c = style[2];
        d = style[3]; e = style[4]; f = style[5];
        g = style[6]; h = style[7]; i = style[8];
        j = style[9]; k = style[10]; l = style[11];
        m = style[12]; n = style[13]; o = style[14];
    }
}
