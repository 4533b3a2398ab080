// Stand-in for androidx.activity's SystemBarStyle under its minified name, as SystemBarStyle.auto builds it (night mode AUTO folded away): the scrims for light and dark.
package b;

public final class E_2 {
    private final int lightScrim;
    private final int darkScrim;

    public E_2(int lightScrim, int darkScrim, I1.c_2 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
    }

    int scrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
