// Stand-in for Compose's DelegatingSoftwareKeyboardController: show() shows the soft keyboard for the focused view
// through the real InputMethodManager (posted, so a focus request made just before has taken effect).
package androidx.compose.ui.platform;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class DelegatingSoftwareKeyboardController implements SoftwareKeyboardController {
    private final Context context;

    public DelegatingSoftwareKeyboardController(Context context) {
        this.context = context;
    }

    @Override
    public void show() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Context unwrapped = context;
            while (!(unwrapped instanceof Activity) && unwrapped instanceof ContextWrapper) {
                unwrapped = ((ContextWrapper) unwrapped).getBaseContext();
            }
            View focused = unwrapped instanceof Activity ? ((Activity) unwrapped).getWindow().getDecorView().findFocus() : null;
            if (focused != null) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(focused, 0);
            }
        });
    }
}
