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

    Codec(int v) {
        this.v = v;
    }

    public final int getV() {
        return this.v;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
