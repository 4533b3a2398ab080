// Stand-in for Material 3's Typography: the styles of the type scale the code reads.
package androidx.compose.material3;

import androidx.compose.ui.text.TextStyle;

public final class Typography {
    public final TextStyle headlineSmall;
    public final TextStyle titleMedium;
    public final TextStyle bodyLarge, bodyMedium, bodySmall;
    public final TextStyle labelLarge, labelMedium;

    public Typography() {
        headlineSmall = new TextStyle(24, 400);
        titleMedium = new TextStyle(16, 500);
        bodyLarge = new TextStyle(16, 400);
        bodyMedium = new TextStyle(14, 400);
        bodySmall = new TextStyle(12, 400);
        labelLarge = new TextStyle(14, 500);
        labelMedium = new TextStyle(12, 500);
    }
}
