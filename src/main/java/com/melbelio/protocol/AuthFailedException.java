/*
 * Checked exception that carries an AuthStatus; its message is a fixed text prefix followed by the
 * status name.
 */
package com.melbelio.protocol;

import kotlin.jvm.internal.Intrinsics;


public final class AuthFailedException extends Exception {
    private final AuthStatus status;

    public AuthFailedException(AuthStatus authStatus) {
        super(messageFor(authStatus));
        this.status = authStatus;
    }

    public final AuthStatus getStatus() {
        return this.status;
    }

    /**
     * This method is static because it runs inside super(...), before the field can be set.
     */
    private static String messageFor(AuthStatus authStatus) {
        Intrinsics.checkNotNullParameter(authStatus, "status");
        return "\uC778\uC99D \uC2E4\uD328: " + authStatus;
    }
}
