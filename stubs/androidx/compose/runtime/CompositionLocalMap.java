// Stand-in for Compose's CompositionLocalMap (opaque here).
package androidx.compose.runtime;

public class CompositionLocalMap {
}
