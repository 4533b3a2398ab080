// Stand-in for Material 3's colorResource helper under its minified name: a(context, id) is Color(context.getColor(id)).
package A;

import androidx.compose.ui.graphics.ColorKt;

public final class Q_2 {
    public static final Q_2 a = new Q_2();

    public long a(android.content.Context context, int colorRes) {
        return ColorKt.Color(context.getColor(colorRes));
    }
}
