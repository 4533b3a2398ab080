// Stand-in for Compose's PersistentCompositionLocalMap under its minified name (opaque here).
package D;

public class p0_2 implements StateHolder {
}
