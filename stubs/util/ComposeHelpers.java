// Stand-in for a byte-array text codec under a made-up name: the app's own key encoding (encoding.encodeKey/decodeKey, hex).
package util;

import encoding.KeyEncodingKt;

public class ComposeHelpers {
    public static byte[] decodeBytes(String text) {
        return KeyEncodingKt.decodeKey(text);
    }

    public static String encodeBytes(byte[] bytes) {
        return KeyEncodingKt.encodeKey(bytes);
    }
}
