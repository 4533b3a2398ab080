/*
 * Serves three roles, and each method works only when the owner it casts to has the matching type;
 * any other owner fails with a ClassCastException. get and put cast the owner to AppPrefs and keep
 * one encoded key per host in its preferences, under "host:" plus the address. map casts the owner
 * to KeyMapping and defers to it for keys it does not handle. updateSelectionMode casts the owner
 * to TextFieldSelectionManager.
 */
package app.remote;

import android.os.Build;
import android.view.KeyEvent;

import com.melbelio.protocol.KnownHostStore;

import encoding.KeyEncodingKt;

import java.io.IOException;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.KeyMapping;
import androidx.compose.foundation.text.MappedKeys;
import androidx.compose.foundation.text.VersionedKeyMapping;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.input.key.Key;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.internal.Intrinsics;

// Shared implementation whose owner decides the role: known host keys (AppPrefs owner),
// keyboard shortcuts (KeyMapping owner) or selection updates (TextFieldSelectionManager owner).
public final class HostKeyStore implements KnownHostStore, KeyMapping {
    public final Object owner;

    public HostKeyStore(Object owner) {
        this.owner = owner;
    }

    @Override
    public int map(KeyEvent keyEvent) {
        // Branches run from most modifiers to fewest, so Ctrl+Shift+Left yields 35 rather than the
        // Ctrl-only 4. Only the first matching branch is checked, so Ctrl+Shift+H gets 0 here and
        // falls back to the owner instead of yielding 20.
        int command = 0;
        if (keyEvent.isShiftPressed() && keyEvent.isCtrlPressed()) {
            long key = Key_androidKt.Key(keyEvent.getKeyCode());
            command = Key.equals(key, MappedKeys.DirectionLeft) ? 35 : Key.equals(key, MappedKeys.DirectionRight) ? 36 : Key.equals(key, MappedKeys.DirectionUp) ? 38 : Key.equals(key, MappedKeys.DirectionDown) ? 37 : 0;
        } else if (keyEvent.isCtrlPressed()) {
            long key = Key_androidKt.Key(keyEvent.getKeyCode());
            command = Key.equals(key, MappedKeys.DirectionLeft) ? 4 : Key.equals(key, MappedKeys.DirectionRight) ? 3 : Key.equals(key, MappedKeys.DirectionUp) ? 6 : Key.equals(key, MappedKeys.DirectionDown) ? 5 : Key.equals(key, MappedKeys.H) ? 20 : Key.equals(key, MappedKeys.Delete) ? 23 : Key.equals(key, MappedKeys.Backspace) ? 22 : Key.equals(key, MappedKeys.Backslash) ? 43 : 0;
        } else if (keyEvent.isShiftPressed()) {
            long key = Key_androidKt.Key(keyEvent.getKeyCode());
            command = Key.equals(key, MappedKeys.MoveHome) ? 41 : Key.equals(key, MappedKeys.MoveEnd) ? 42 : 0;
        } else if (keyEvent.isAltPressed()) {
            long key = Key_androidKt.Key(keyEvent.getKeyCode());
            // Reached only when neither Ctrl nor Shift is held, so Alt+Backspace gives 24 but
            // Ctrl+Alt+Backspace gives the Ctrl value 22.
            command = Key.equals(key, MappedKeys.Backspace) ? 24 : Key.equals(key, MappedKeys.Delete) ? 25 : 0;
        }
        // 0 means no shortcut matched; fall back to the wrapped mapping
        return command == 0 ? ((KeyMapping) this.owner).map(keyEvent) : command;
    }

    public void reset() {
    }

    public void updateSelectionMode(TextFieldValue value, long currentPosition, boolean isStartOfSelection, SelectionAdjustment selectionAdjustment) {
        // The range that updateSelection returns decides the mode: a collapsed range, where start
        // equals end, gives Cursor, and any wider range gives Selection.
        HandleState mode = TextRange.getCollapsed(TextFieldSelectionManager.updateSelection((TextFieldSelectionManager) this.owner, value, currentPosition, isStartOfSelection, false, selectionAdjustment, false)) ? HandleState.Cursor : HandleState.Selection;
        ((TextFieldSelectionManager) this.owner).setHandleState(mode);
    }

    @Override
    public byte[] get(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        // Lookup uses the exact address string with no normalising, so two spellings of one host
        // are separate entries; returns null when nothing is stored.
        String encoded = ((AppPrefs) this.owner).prefs.getString("host:".concat(address), null);
        if (encoded != null) {
            return KeyEncodingKt.decodeKey(encoded);
        }
        return null;
    }

    @Override
    public void put(String address, byte[] publicKey) throws IOException {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        ((AppPrefs) this.owner).prefs.edit().putString("host:".concat(address), KeyEncodingKt.encodeKey(publicKey)).apply();
    }

    public HostKeyStore() {
        // Wraps a VersionedKeyMapping built with 1 on Android P (API 28) or later and 0 below; map
        // falls back to it for keys it does not handle.
        this.owner = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new VersionedKeyMapping(1) : new VersionedKeyMapping(0);
    }
}
