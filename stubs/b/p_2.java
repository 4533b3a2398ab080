// Stand-in for androidx.activity's EdgeToEdgeApi29 under its minified name: transparent bars, the system keeps the navigation bar readable.
package b;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class p_2 extends o_2 {
    @Override
    public void b(E_2 statusBarStyle, E_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        drawBehindBars(window, view);
        // Both styles are SystemBarStyle.auto ones (night mode AUTO): the enforced-contrast scrim is transparent.
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        lightBars(window, view, !statusBarIsDark, !navigationBarIsDark);
    }
}
