// Stand-in for lifecycle-viewmodel's resource class (its AAR's R.txt, which the build does not turn into a class): the view-tree id is the app's.
package androidx.lifecycle.viewmodel;

public final class R {
    public static final class id {
        public static final int view_tree_view_model_store_owner = com.melbelio.viewer.R.id.view_tree_view_model_store_owner;
    }
}
