// Stand-in for Compose's stringResource under a made-up name: the app's string by its numeric id.
package res;

public class StringResources {
    public static String stringResource(int id, runtime.Composer composer) {
        return n0.StringResources.stringResource(id, (D.Composer) composer);
    }
}
