// What a chain of stand-in modifiers asks of a view: layout (fill, size, weight, alignment, scroll) and view operations.
package androidx.compose.ui;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class ModSpec {
    public boolean fillWidth;
    public boolean fillHeight;
    public float widthDp = Float.NaN;
    public float heightDp = Float.NaN;
    public float weight = Float.NaN;
    public Gravity align;
    /** 0 none, 1 vertical, 2 horizontal. */
    public int scroll;
    public final List<Consumer<View>> viewOps = new ArrayList<>();
}
