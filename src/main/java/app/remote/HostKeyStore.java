package app.remote;

import android.os.Build;
import android.view.KeyEvent;

import com.melbelio.protocol.KnownHostStore;

import java.io.IOException;

import input.KeyCodes;
import layout.LayoutInfo;
import layout.SelectionAdjustment;
import mapping.VersionedKeyMapping;
import ranges.TextRanges;
import selection.SelectionState;
import textfield.KeyMapping;
import textfield.KeyTranslator;
import textfield.SelectionMode;
import textfield.ShortcutKeys;
import ui.Dimens;
import util.ComposeHelpers;

import kotlin.jvm.internal.Intrinsics;

// Shared implementation whose owner decides the role: known host keys (AppPrefs owner),
// keyboard shortcuts (KeyMapping owner) or selection updates (SelectionState owner).
public final class HostKeyStore implements KnownHostStore, KeyTranslator {
    public final Object owner;

    public HostKeyStore(Object owner) {
        this.owner = owner;
    }

    @Override
    public int translateKey(KeyEvent keyEvent) {
        int command = 0;
        if (keyEvent.isShiftPressed() && keyEvent.isCtrlPressed()) {
            long key = Dimens.keyOf(keyEvent.getKeyCode());
            command = KeyCodes.equal(key, ShortcutKeys.LEFT) ? 35 : KeyCodes.equal(key, ShortcutKeys.RIGHT) ? 36 : KeyCodes.equal(key, ShortcutKeys.UP) ? 38 : KeyCodes.equal(key, ShortcutKeys.DOWN) ? 37 : 0;
        } else if (keyEvent.isCtrlPressed()) {
            long key = Dimens.keyOf(keyEvent.getKeyCode());
            command = KeyCodes.equal(key, ShortcutKeys.LEFT) ? 4 : KeyCodes.equal(key, ShortcutKeys.RIGHT) ? 3 : KeyCodes.equal(key, ShortcutKeys.UP) ? 6 : KeyCodes.equal(key, ShortcutKeys.DOWN) ? 5 : KeyCodes.equal(key, ShortcutKeys.LETTER_H) ? 20 : KeyCodes.equal(key, ShortcutKeys.DELETE) ? 23 : KeyCodes.equal(key, ShortcutKeys.BACKSPACE) ? 22 : KeyCodes.equal(key, ShortcutKeys.BACKSLASH) ? 43 : 0;
        } else if (keyEvent.isShiftPressed()) {
            long key = Dimens.keyOf(keyEvent.getKeyCode());
            command = KeyCodes.equal(key, ShortcutKeys.HOME) ? 41 : KeyCodes.equal(key, ShortcutKeys.END) ? 42 : 0;
        } else if (keyEvent.isAltPressed()) {
            long key = Dimens.keyOf(keyEvent.getKeyCode());
            command = KeyCodes.equal(key, ShortcutKeys.BACKSPACE) ? 24 : KeyCodes.equal(key, ShortcutKeys.DELETE) ? 25 : 0;
        }
        // 0 means no shortcut matched; fall back to the wrapped mapping
        return command == 0 ? ((KeyMapping) this.owner).map(keyEvent) : command;
    }

    public void reset() {
    }

    public void updateSelectionMode(LayoutInfo layoutInfo, long j, boolean z, SelectionAdjustment selectionAdjustment) {
        SelectionMode mode = TextRanges.isCollapsed(SelectionState.updateSelection((SelectionState) this.owner, layoutInfo, j, z, false, selectionAdjustment, false)) ? SelectionMode.Cursor : SelectionMode.Selection;
        ((SelectionState) this.owner).setSelectionMode(mode);
    }

    @Override
    public byte[] get(String str) {
        Intrinsics.checkNotNullParameter(str, "address");
        String string = ((AppPrefs) this.owner).prefs.getString("host:".concat(str), null);
        if (string != null) {
            return ComposeHelpers.decodeBytes(string);
        }
        return null;
    }

    @Override
    public void put(String str, byte[] bArr) throws IOException {
        Intrinsics.checkNotNullParameter(str, "address");
        Intrinsics.checkNotNullParameter(bArr, "publicKey");
        ((AppPrefs) this.owner).prefs.edit().putString("host:".concat(str), ComposeHelpers.encodeBytes(bArr)).apply();
    }

    public HostKeyStore() {
        this.owner = Build.VERSION.SDK_INT >= 28 ? new VersionedKeyMapping(1) : new VersionedKeyMapping(0);
    }
}
