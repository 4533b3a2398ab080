// Stand-in for Compose's MeasurePolicy: the layout a node's view takes
// (orientation -1 Box, 0 Row, 1 Column; the container's android.view.Gravity; spacing between children in dp).
package androidx.compose.ui.layout;

public interface MeasurePolicy {
    int orientation();

    int gravity();

    float spacingDp();
}
