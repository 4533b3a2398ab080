/*
 * Mouse buttons with wire codes 1 to 5, read through getV. getEntries returns $ENTRIES, built once
 * from values() by EnumEntriesKt.enumEntries at class load.
 */
package com.melbelio.protocol;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MouseButton {
    Left(1), Right(2), Middle(3), Back(4), Forward(5);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int v;

    MouseButton(int v) {
        this.v = v;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getV() {
        return this.v;
    }
}
