// Stand-in for androidx.window's SidecarCompat under its minified name: i() is validateExtensionInterface, false because the device maker's sidecar library is not on this build.
package p1;

import android.content.Context;

public final class i_2 {
    public i_2(Context context) {
    }

    public boolean i() {
        return false;
    }
}
