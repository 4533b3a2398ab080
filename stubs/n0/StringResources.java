// Stand-in for Compose's stringResource and TextRange under a made-up name (TextRange packed start << 32 | end).
package n0;

import androidx.compose.runtime.Composer;

public class StringResources {
    public static String stringResource(int id, Composer composer) {
        return composer.getContext().getString(id);
    }

    public static long textRange(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
