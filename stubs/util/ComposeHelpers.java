// Stand-in for a byte-array text codec under a made-up name: Base64 without line breaks.
package util;

import java.util.Base64;

public class ComposeHelpers {
    public static byte[] decodeBytes(String text) {
        return Base64.getDecoder().decode(text);
    }

    public static String encodeBytes(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
