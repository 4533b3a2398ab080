/*
 * Mouse buttons with wire codes 1 to 5, read through getV. getEntries returns $ENTRIES, built once
 * from values() by a_2.D at class load.
 */
package com.melbelio.protocol;

import a.a_2;

public enum MouseButton {
    Left(1), Right(2), Middle(3), Back(4), Forward(5);

    private static final D1.a_2 $ENTRIES = a_2.D(values());
    private final int v;

    MouseButton(int v) {
        this.v = v;
    }

    public static D1.a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getV() {
        return this.v;
    }
}
