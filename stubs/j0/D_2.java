// Stand-in for Compose's MeasurePolicy under its minified name: the layout a node's view takes
// (orientation -1 Box, 0 Row, 1 Column; the container's android.view.Gravity; spacing between children in dp).
package j0;

public interface D_2 {
    int orientation();

    int gravity();

    float spacingDp();
}
