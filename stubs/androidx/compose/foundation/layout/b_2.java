// Stand-in for Compose's PaddingKt under its minified name: f(all), g(horizontal, vertical), h() its $default,
// i(start, top, end, bottom), j() its $default without bottom (all in dp).
package androidx.compose.foundation.layout;

import P.Modifier;

public final class b_2 {
    public static Modifier f(P.p_2 modifier, float all) {
        return Padding.add(modifier, all, all, all, all);
    }

    public static Modifier g(P.p_2 modifier, float horizontal, float vertical) {
        return Padding.add(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static Modifier h(P.p_2 modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return Padding.add(modifier, h, v, h, v);
    }

    public static Modifier i(P.p_2 modifier, float start, float top, float end, float bottom) {
        return Padding.add(modifier, start, top, end, bottom);
    }

    public static Modifier j(P.p_2 modifier, float start, float top, float end, int mask) {
        return Padding.add(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, 0f);
    }
}
