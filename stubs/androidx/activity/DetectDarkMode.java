// Stand-in for the default detectDarkMode lambda of androidx.activity's SystemBarStyle.auto: true in night mode.
package androidx.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

public final class DetectDarkMode implements Function1 {
    public static final DetectDarkMode INSTANCE = new DetectDarkMode();

    @Override
    public Object invoke(Object resources) {
        return (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
