/*
 * Authentication outcomes numbered 0 to 6 through an explicit v. Ok is 0 and each other constant
 * names a reason an attempt did not succeed.
 */
package com.melbelio.protocol;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthStatus {
    Ok(0),
    BadCode(1),
    RateLimited(2),
    DeniedByUser(3),
    NotTrusted(4),
    VersionMismatch(5),
    Busy(6);

    private final int v;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    AuthStatus(int v) {
        this.v = v;
    }

    public final int getV() {
        return this.v;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
