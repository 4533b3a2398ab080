// Stand-in for Compose's State.
package androidx.compose.runtime;

public interface State {
    Object getValue();
}
