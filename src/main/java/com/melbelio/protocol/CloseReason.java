/*
 * Reasons a session closes, numbered 0 to 5 through an explicit v. getEntries returns the list
 * built once from values() when the class loads.
 */
package com.melbelio.protocol;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CloseReason {
    Normal(0),
    HostEnded(1),
    PermissionRevoked(2),
    CaptureFailed(3),
    ProtocolError(4),
    Timeout(5);

    private final int v;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    CloseReason(int v) {
        this.v = v;
    }

    public final int getV() {
        return this.v;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
