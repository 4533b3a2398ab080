// Stand-in for Compose's stringResource under a made-up name: the app's string by its numeric id.
package res;

import androidx.compose.runtime.Composer;

public class StringResources {
    public static String stringResource(int id, Composer composer) {
        return n0.StringResources.stringResource(id, (Composer) composer);
    }
}
