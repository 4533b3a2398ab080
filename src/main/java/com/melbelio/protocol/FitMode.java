package com.melbelio.protocol;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Display scaling choices, declared without an explicit numeric value unlike the other enums here.
 */
public enum FitMode {
    Fit,
    Fill,
    Original;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
