// Stand-in for Kotlin's kotlin.text.StringsKt under its minified name (argument order as written).
package P1;

import java.util.List;
import kotlin.text.StringsKt;

public class d_2 {
    public static boolean q0(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static CharSequence F0(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static List<String> p0(int size, CharSequence s) {
        return StringsKt.chunked(s, size);
    }

    public static boolean x0(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static String E0(int n, String s) {
        return StringsKt.take(s, n);
    }
}
