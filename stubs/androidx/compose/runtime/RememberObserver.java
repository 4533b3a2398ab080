// Stand-in for Compose's RememberObserver: a remembered value that is told when its group leaves the composition.
package androidx.compose.runtime;

public interface RememberObserver {
    void onForgotten();
}
