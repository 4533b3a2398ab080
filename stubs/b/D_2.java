// Stand-in for androidx.activity's SystemBarStyle.auto default detectDarkMode lambda under its minified name: f is the instance; true in night mode.
package b;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class D_2 implements I1.c_2 {
    public static final D_2 f = new D_2();

    @Override
    public Object f(Object resources) {
        return (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
