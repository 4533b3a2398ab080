// Stand-in for Compose's FocusRequester: requestFocus() asks the view it is bound to for focus.
package androidx.compose.ui.focus;

import android.view.View;
import java.lang.ref.WeakReference;

public class FocusRequester {
    private WeakReference<View> view;

    /** Binds the requester to the view of its focusRequester modifier. */
    public void bind(View target) {
        view = new WeakReference<>(target);
    }

    public void requestFocus() {
        View target = view != null ? view.get() : null;
        if (target == null) {
            throw new IllegalStateException("FocusRequester is not initialized.");
        }
        target.requestFocus();
    }
}
