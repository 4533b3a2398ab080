// Stand-in for Material 3's ColorResourceHelper: getColor(context, id) is Color(context.getColor(id)).
package androidx.compose.material3;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorResourceHelper {
    public static final ColorResourceHelper INSTANCE = new ColorResourceHelper();

    public long getColor(android.content.Context context, int colorRes) {
        return ColorKt.Color(context.getColor(colorRes));
    }
}
