/*
 * Supported video codecs, currently only H264, whose explicit code v is 1 rather than its ordinal
 * 0.
 */
package com.melbelio.protocol;

import a.a_2;

public enum Codec {
    H264(1);

    private final int v;
    private static final D1.a_2 $ENTRIES = a_2.D(values());

    Codec(int i2) {
        this.v = i2;
    }

    public final int getV() {
        return this.v;
    }

    public static D1.a_2 getEntries() {
        return $ENTRIES;
    }
}
