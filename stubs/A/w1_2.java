// Stand-in for Material 3's Typography under its minified name: the styles the code reads, lettered by their place in the
// type scale a…o (display, headline, title, body, label; large, medium, small).
package A;

import u0.H_2;

public final class w1_2 extends AppTheme {
    public final H_2 f;          // headlineSmall
    public final H_2 h;          // titleMedium
    public final H_2 j, k, l;    // bodyLarge, bodyMedium, bodySmall
    public final H_2 m;          // labelLarge

    public w1_2() {
        this(new H_2(24, 400), new H_2(16, 500), new H_2(16, 400), new H_2(14, 400), new H_2(12, 400),
                new H_2(14, 500), new H_2(12, 500));
    }

    private w1_2(H_2 headlineSmall, H_2 titleMedium, H_2 bodyLarge, H_2 bodyMedium, H_2 bodySmall, H_2 labelLarge,
            H_2 labelMedium) {
        super(labelMedium, titleMedium, bodySmall);
        f = headlineSmall; h = titleMedium;
        j = bodyLarge; k = bodyMedium; l = bodySmall;
        m = labelLarge;
    }
}
