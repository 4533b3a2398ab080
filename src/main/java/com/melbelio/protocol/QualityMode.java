/*
 * Encoding quality presets from Speed to Quality, each carrying its wire code 0–2 through getV.
 */
package com.melbelio.protocol;

import a.a_2;

public enum QualityMode {
    Speed(0), Balanced(1), Quality(2);

    private static final D1.a_2 $ENTRIES = a_2.D(values());
    private final int v;

    QualityMode(int v) {
        this.v = v;
    }

    public static D1.a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getV() {
        return this.v;
    }
}
