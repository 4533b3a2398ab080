// Stand-in for Kotlin's kotlin.text.CharsKt under its minified name.
package L1;

import kotlin.text.CharsKt;

public class a_2 {
    public static boolean J(char c) {
        return CharsKt.isWhitespace(c);
    }
}
