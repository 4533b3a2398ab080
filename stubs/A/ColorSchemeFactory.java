// Stand-in for Material 3's LocalColorScheme holder under a made-up name: LocalColors is the key object A.U_2.a.
package A;

public class ColorSchemeFactory {
    public static final D.CompositionLocal LocalColors = U_2.a;
}
