// Stand-in for Material 3's Typography under a made-up name (not app.ui.AppTheme): the styles RemoteComposables reads (A.w1_2 is one).
package A;

public class AppTheme {
    /** labelMedium. */
    public final u0.TextStyle labelStyle;
    /** titleMedium. */
    public final u0.TextStyle titleStyle;
    /** bodySmall. */
    public final u0.TextStyle bodyStyle;

    protected AppTheme(u0.TextStyle labelStyle, u0.TextStyle titleStyle, u0.TextStyle bodyStyle) {
        this.labelStyle = labelStyle;
        this.titleStyle = titleStyle;
        this.bodyStyle = bodyStyle;
    }
}
