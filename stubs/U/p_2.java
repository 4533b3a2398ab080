// Stand-in for Compose's FocusRequester under its minified name: b() is requestFocus() on the view it is bound to.
package U;

import android.view.View;
import java.lang.ref.WeakReference;

public class p_2 {
    private WeakReference<View> view;

    /** Binds the requester to the view of its focusRequester modifier. */
    public void bind(View target) {
        view = new WeakReference<>(target);
    }

    public void b() {
        View target = view != null ? view.get() : null;
        if (target == null) {
            throw new IllegalStateException("FocusRequester is not initialized.");
        }
        target.requestFocus();
    }
}
