/*
 * Forwards to one of two row functions. Kind 0 passes target as a DirectoryHost to
 * DirectoryComposables.HostRow, and any other kind passes it as a String to
 * RemoteComposables.SessionChip, each with enabled, onAction and the composer.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.session.DirectoryComposables;

import com.melbelio.protocol.DirectoryHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final int changedFlags;
    public final boolean enabled;
    public final int kind;
    public final Function0 onAction;
    public final Object target;

    public ScreenContent(Object target, boolean enabled, Function0 onAction, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // changedFlags always has its lowest bit set before it goes through updateChangedFlags; for
                // example, 6 becomes 7.
                DirectoryComposables.HostRow((DirectoryHost) this.target, this.enabled, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                RemoteComposables.SessionChip((String) this.target, this.enabled, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
