// Stand-in for androidx.window's SidecarCompat companion under its minified name: c() is getSidecarVersion, null because the device maker's sidecar library is not on this build.
package p1;

public final class h_2 {
    public static l1.i_2 c() {
        return null;
    }
}
