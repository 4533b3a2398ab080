// Stand-in for androidx.window's SidecarCompat: no sidecar version and validateExtensionInterface false, because the device maker's sidecar library is not on this build.
package androidx.window.layout.adapter.sidecar;

import android.content.Context;

import androidx.window.core.Version;

public final class SidecarCompat {
    public static Version getSidecarVersion() {
        return null;
    }

    public SidecarCompat(Context context) {
    }

    public boolean validateExtensionInterface() {
        return false;
    }
}
