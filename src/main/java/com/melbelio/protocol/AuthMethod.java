/*
 * Authentication methods, each with an explicit integer v from 0 to 2 that getV returns,
 * independent of declaration order.
 */
package com.melbelio.protocol;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthMethod {
    Code(0),
    Trusted(1),
    Account(2);

    private final int v;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    AuthMethod(int v) {
        this.v = v;
    }

    public final int getV() {
        return this.v;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
