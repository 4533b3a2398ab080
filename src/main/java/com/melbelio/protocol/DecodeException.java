/*
 * Checked exception whose message is exactly the given text, passed unchanged through messageFor.
 */
package com.melbelio.protocol;

import kotlin.jvm.internal.Intrinsics;


public final class DecodeException extends Exception {
    public DecodeException(String msg) {
        super(messageFor(msg));
    }

    private static String messageFor(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        return msg;
    }
}
