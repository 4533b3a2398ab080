// Stand-in for Compose's MutableState under a made-up name; every state object the stand-in makes is one.
package D;

public interface MutableState extends e0_2, State {
    Object getValue();
}
