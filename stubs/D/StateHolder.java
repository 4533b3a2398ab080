// Stand-in for Compose's CompositionLocalMap under a made-up name (opaque here).
package D;

public interface StateHolder {
}
