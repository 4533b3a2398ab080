// Stand-in for Compose's State under a made-up name.
package D;

public interface State {
    Object getValue();
}
