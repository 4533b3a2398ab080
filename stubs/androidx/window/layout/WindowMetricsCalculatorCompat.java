// Stand-in for androidx.window's WindowMetricsCalculatorCompat: its INSTANCE (read for class initialization only).
package androidx.window.layout;

import androidx.window.layout.WindowMetricsCalculatorCompat;

public final class WindowMetricsCalculatorCompat {
    public static final WindowMetricsCalculatorCompat INSTANCE = new WindowMetricsCalculatorCompat();
}
