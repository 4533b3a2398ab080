// Stand-in for Compose's DelegatingSoftwareKeyboardController under its minified name: b() is show(), which shows the
// soft keyboard for the focused view through the real InputMethodManager (posted, so a focus request made just before
// has taken effect).
package m0;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class o0_2 implements Q0_2 {
    private final Context context;

    public o0_2(Context context) {
        this.context = context;
    }

    public void b() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Context c = context;
            while (!(c instanceof Activity) && c instanceof ContextWrapper) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            View focused = c instanceof Activity ? ((Activity) c).getWindow().getDecorView().findFocus() : null;
            if (focused != null) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(focused, 0);
            }
        });
    }
}
