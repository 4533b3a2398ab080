// Stand-in for Compose's StringResources_androidKt: stringResource(id) is the app's string by its numeric id.
package androidx.compose.ui.res;

import androidx.compose.runtime.Composer;

public final class StringResources_androidKt {
    public static String stringResource(int id, Composer composer) {
        return composer.getContext().getString(id);
    }
}
