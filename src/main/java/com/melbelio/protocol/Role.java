/*
 * Peer roles with their wire codes, Viewer 1 and Host 2, read through getV. $ENTRIES is built once
 * at class load.
 */
package com.melbelio.protocol;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Role {
    Viewer(1), Host(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int v;

    Role(int v) {
        this.v = v;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getV() {
        return this.v;
    }
}
