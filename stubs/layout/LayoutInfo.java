// Stand-in for Compose's text layout result as the selection code names it.
package layout;

public class LayoutInfo {
}
