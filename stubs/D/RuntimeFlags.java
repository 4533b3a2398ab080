// Stand-in for a Compose runtime feature flag read (and discarded) by inlined code.
package D;

public final class RuntimeFlags {
    public static int value;
}
