// Stand-in for Material 3's Typography under a made-up name (not app.ui.AppTheme): the styles RemoteComposables reads (A.w1_2 is one).
package A;

import androidx.compose.ui.text.TextStyle;

public class AppTheme {
    /** labelMedium. */
    public final TextStyle labelStyle;
    /** titleMedium. */
    public final TextStyle titleStyle;
    /** bodySmall. */
    public final TextStyle bodyStyle;

    protected AppTheme(TextStyle labelStyle, TextStyle titleStyle, TextStyle bodyStyle) {
        this.labelStyle = labelStyle;
        this.titleStyle = titleStyle;
        this.bodyStyle = bodyStyle;
    }
}
