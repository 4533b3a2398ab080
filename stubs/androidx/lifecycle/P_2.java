// Stand-in for androidx lifecycle's ViewModelKt / ViewTreeLifecycleOwner / ViewTreeViewModelStoreOwner statics under a minified name: g() is viewModelScope, d()/h() get/set the view tree's LifecycleOwner, e() gets its ViewModelStoreOwner.
package androidx.lifecycle;

import android.view.View;

import com.melbelio.viewer.R;

import kotlinx.coroutines.CoroutineScope;

public class P_2 {
    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** The nearest LifecycleOwner set on the view or one of its parents (lifecycle-runtime is not on the class path). */
    public static LifecycleOwner d(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Object owner = v.getTag(R.id.view_tree_lifecycle_owner);
            if (owner instanceof LifecycleOwner) {
                return (LifecycleOwner) owner;
            }
        }
        return null;
    }

    public static void h(View view, LifecycleOwner owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    public static ViewModelStoreOwner e(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
