// Stand-in for activity-compose's DefaultActivityContentLayoutParams under a minified name: a is LayoutParams(WRAP_CONTENT, WRAP_CONTENT).
package c;

import android.view.ViewGroup;

public final class d_2 {
    public static final ViewGroup.LayoutParams a = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
