// Stand-in for Kotlin's String.replace(oldChar, ' ') under a made-up name: the character becomes a space.
package text;

import kotlin.text.StringsKt;

public class TextCleaner {
    public static String strip(String s, char c) {
        return StringsKt.replace(s, c, ' ', false);
    }
}
