/*
 * Checked exception whose message is exactly the given text, passed unchanged through messageFor.
 */
package com.melbelio.protocol;

import kotlin.jvm.internal.Intrinsics;


public final class DecodeException extends Exception {
    public DecodeException(String str) {
        super(messageFor(str));
    }

    private static String messageFor(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        return str;
    }
}
