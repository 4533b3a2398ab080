// Stand-in for Compose's Role.
package androidx.compose.ui.semantics;

public final class Role {
}
