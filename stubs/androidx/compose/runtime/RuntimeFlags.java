// Stand-in for a Compose runtime feature flag read (and discarded) by inlined code.
package androidx.compose.runtime;

public final class RuntimeFlags {
    public static int value;
}
