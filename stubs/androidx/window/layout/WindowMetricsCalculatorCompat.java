// Stand-in for androidx.window's WindowMetricsCalculatorCompat: its INSTANCE (read for class initialization only).
package androidx.window.layout;

public final class WindowMetricsCalculatorCompat {
    public static final WindowMetricsCalculatorCompat INSTANCE = new WindowMetricsCalculatorCompat();
}
