/*
 * Encoding quality presets from Speed to Quality, each carrying its wire code 0–2 through getV.
 */
package com.melbelio.protocol;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QualityMode {
    Speed(0), Balanced(1), Quality(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int v;

    QualityMode(int v) {
        this.v = v;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getV() {
        return this.v;
    }
}
