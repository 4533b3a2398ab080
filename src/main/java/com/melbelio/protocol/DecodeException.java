/*
 * Checked exception whose message is exactly the given text, passed unchanged through messageFor.
 */
package com.melbelio.protocol;

import J1.k_2;

public final class DecodeException extends Exception {
    public DecodeException(String str) {
        super(messageFor(str));
    }

    private static String messageFor(String str) {
        k_2.e("msg", str);
        return str;
    }
}
