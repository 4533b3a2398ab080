// Stand-in for Compose's RememberObserver: a remembered value that is told when its group leaves the composition.
package D;

public interface RememberObserver {
    void onForgotten();
}
