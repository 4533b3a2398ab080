// Stand-in for Compose's PaddingKt: padding(all), padding(horizontal, vertical), padding(start, top, end, bottom) and
// the padding$default forms that take a defaults mask (the second without bottom); all in dp.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class PaddingKt {
    public static Modifier padding(Modifier modifier, float all) {
        return Padding.add(modifier, all, all, all, all);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return Padding.add(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static Modifier padding$default(Modifier modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return Padding.add(modifier, h, v, h, v);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return Padding.add(modifier, start, top, end, bottom);
    }

    public static Modifier padding$default(Modifier modifier, float start, float top, float end, int mask) {
        return Padding.add(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, 0f);
    }
}
