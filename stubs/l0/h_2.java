// Stand-in for Compose's node setter type (LayoutNode.(T) -> Unit) under its minified name; D.Composer applies it.
package l0;

public interface h_2 {
}
