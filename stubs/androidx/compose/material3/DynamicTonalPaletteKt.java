// Stand-in for Material 3's DynamicTonalPaletteKt: dynamicTonalPalette reads the system's accent and neutral colours.
package androidx.compose.material3;

import android.R;
import android.content.Context;

public final class DynamicTonalPaletteKt {
    /** dynamicTonalPalette(context): tones from the system accent and neutral colours (the nearest tone where none exists). */
    public static TonalPalette dynamicTonalPalette(Context context) {
        // A repeated id gives several palette tones the same system colour, so neighbouring tones
        // that Material 3 derives as distinct colours coincide here.
        int[] ids = {
                R.color.system_neutral1_0, R.color.system_neutral1_10, R.color.system_neutral1_50,
                R.color.system_neutral1_50, R.color.system_neutral1_50, R.color.system_neutral1_100,
                R.color.system_neutral1_100, R.color.system_neutral1_100,
                R.color.system_neutral2_200, R.color.system_neutral2_400, R.color.system_neutral2_500,
                R.color.system_neutral2_700,
                R.color.system_neutral1_800, R.color.system_neutral1_800, R.color.system_neutral1_800,
                R.color.system_neutral1_800, R.color.system_neutral1_900, R.color.system_neutral1_900,
                R.color.system_neutral1_900, R.color.system_neutral1_1000, R.color.system_neutral1_1000,
                R.color.system_accent1_0, R.color.system_accent1_100, R.color.system_accent1_200,
                R.color.system_accent1_600, R.color.system_accent1_700, R.color.system_accent1_800,
                R.color.system_accent1_900,
                R.color.system_accent2_0, R.color.system_accent2_100, R.color.system_accent2_200,
                R.color.system_accent2_600, R.color.system_accent2_700, R.color.system_accent2_800,
                R.color.system_accent2_900,
                R.color.system_accent3_0, R.color.system_accent3_100, R.color.system_accent3_200,
                R.color.system_accent3_600, R.color.system_accent3_700, R.color.system_accent3_800,
                R.color.system_accent3_900};
        long[] tone = new long[ids.length];
        for (int k = 0; k < ids.length; k++) {
            tone[k] = ColorResourceHelper.INSTANCE.getColor(context, ids[k]);
        }
        return new TonalPalette(tone);
    }
}
