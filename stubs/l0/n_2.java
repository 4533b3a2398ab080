// Stand-in for Compose's node factory type (() -> LayoutNode) under its minified name; nodes are views the composer places.
package l0;

public interface n_2 {
}
