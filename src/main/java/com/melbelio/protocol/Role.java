/*
 * Peer roles with their wire codes, Viewer 1 and Host 2, read through getV. $ENTRIES is built once
 * at class load.
 */
package com.melbelio.protocol;

import a.a_2;

public enum Role {
    Viewer(1), Host(2);

    private static final D1.a_2 $ENTRIES = a_2.D(values());
    private final int v;

    Role(int v) {
        this.v = v;
    }

    public static D1.a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getV() {
        return this.v;
    }
}
