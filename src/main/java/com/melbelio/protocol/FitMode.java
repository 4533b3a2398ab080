package com.melbelio.protocol;

import a.a_2;

/**
 * Display scaling choices, declared without an explicit numeric value unlike the other enums here.
 */
public enum FitMode {
    Fit,
    Fill,
    Original;

    private static final D1.a_2 $ENTRIES = a_2.D(values());

    public static D1.a_2 getEntries() {
        return $ENTRIES;
    }
}
