// Stand-in for activity-compose's ComponentActivityKt: DefaultActivityContentLayoutParams is LayoutParams(WRAP_CONTENT, WRAP_CONTENT).
package androidx.activity.compose;

import android.view.ViewGroup;

public final class ComponentActivityKt {
    public static final ViewGroup.LayoutParams DefaultActivityContentLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
