// Stand-in for Compose's Composer interface under a made-up name (the members ButtonVariants calls).
package runtime;

public interface Composer {
    boolean getSkipping();

    void skipToGroupEnd();

    Object consume(Object local);
}
