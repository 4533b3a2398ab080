/*
 * One directory host of the account card: an elevated card, as wide as the card, holding the
 * host's status, name, ID and connect button (DeviceCard).
 */
package app.session;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.DeviceCard;
import app.ui.ScreenContent;

import com.melbelio.protocol.DirectoryHost;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws one host as a full-width elevated card whose content is a DeviceCard lambda built from the
 * host, click handler and enabled flag. HostRow runs in a restart group: it skips only when all
 * three arguments are unchanged and the composer is skipping, and in every case it registers a
 * ScreenContent holding the same arguments for the next restart.
 */
public final class DirectoryComposables {
    public static final void HostRow(DirectoryHost host, boolean enabled, Function0 onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1625163409);
        int dirty = changed;
        // No flag for host came from the caller, so it is compared here: 4 means changed, 2
        // unchanged.
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(host) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(Boolean.valueOf(enabled)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // 147 masks the three unchanged bits plus bit 0; 146 means host 2, enabled 16 and onClick
        // 128 are all unchanged.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CardKt.ElevatedCard(SizeKt.FillWholeMaxWidth, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1503214926, new DeviceCard(host, onClick, enabled), composer), composer, 24582, 14);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenContent(host, enabled, onClick, changed, 0);
        }
    }
}
