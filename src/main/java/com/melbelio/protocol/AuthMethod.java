/*
 * Authentication methods, each with an explicit integer v from 0 to 2 that getV returns,
 * independent of declaration order.
 */
package com.melbelio.protocol;

import a.a_2;

public enum AuthMethod {
    Code(0),
    Trusted(1),
    Account(2);

    private final int v;
    private static final D1.a_2 $ENTRIES = a_2.D(values());

    AuthMethod(int i2) {
        this.v = i2;
    }

    public final int getV() {
        return this.v;
    }

    public static D1.a_2 getEntries() {
        return $ENTRIES;
    }
}
