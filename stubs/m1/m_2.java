// Stand-in for androidx.window's WindowMetricsCalculatorCompat under its minified name: a is the instance (read for class initialization only).
package m1;

public final class m_2 {
    public static final m_2 a = new m_2();
}
