// Stand-in for androidx.savedstate's ViewTreeSavedStateRegistryOwner (savedstate is not on the class path): get(view)
// is the nearest saved-state registry owner set on the view or one of its parents.
package androidx.savedstate;

import android.view.View;

import com.melbelio.viewer.R;

public final class ViewTreeSavedStateRegistryOwner {
    public static Object get(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Object owner = v.getTag(R.id.view_tree_saved_state_registry_owner);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}
