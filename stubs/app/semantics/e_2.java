// Stand-in for Compose's Role under its minified name.
package app.semantics;

public final class e_2 {
}
