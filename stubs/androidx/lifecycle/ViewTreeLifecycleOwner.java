// Stand-in for lifecycle-runtime's ViewTreeLifecycleOwner: get() finds the LifecycleOwner set on a view or its parents, set() sets it.
package androidx.lifecycle;

import android.view.View;

import com.melbelio.viewer.R;

public class ViewTreeLifecycleOwner {
    /** The nearest LifecycleOwner set on the view or one of its parents (lifecycle-runtime is not on the class path). */
    public static LifecycleOwner get(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Object owner = v.getTag(R.id.view_tree_lifecycle_owner);
            if (owner instanceof LifecycleOwner) {
                return (LifecycleOwner) owner;
            }
        }
        return null;
    }

    public static void set(View view, LifecycleOwner owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }
}
