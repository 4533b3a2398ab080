// Stand-in for Material 3's TypographyKt under its minified name: a is LocalTypography.
package A;

public class x1_2 {
    public static final D.a1_2 a = new D.a1_2(context -> new w1_2());
}
