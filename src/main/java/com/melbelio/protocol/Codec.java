/*
 * Supported video codecs, currently only H264, whose explicit code v is 1 rather than its ordinal
 * 0.
 */
package com.melbelio.protocol;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Codec {
    H264(1);

    private final int v;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    Codec(int i2) {
        this.v = i2;
    }

    public final int getV() {
        return this.v;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
