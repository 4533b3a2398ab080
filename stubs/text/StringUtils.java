// Stand-in for Kotlin's kotlin.text.StringsKt under a made-up name (split$default, isBlank, trim, trimEnd).
package text;

import java.util.List;
import kotlin.text.StringsKt;

public class StringUtils {
    /** split$default: mask bit 4 = no limit given (0). */
    public static List<String> split(CharSequence s, char[] delimiters, int limit, int mask) {
        return StringsKt.split(s, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static String trimEnd(String s, char c) {
        return StringsKt.trimEnd(s, new char[]{c});
    }
}
