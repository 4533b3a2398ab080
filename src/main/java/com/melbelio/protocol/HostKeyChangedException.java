/*
 * Checked exception carrying an address and a fingerprint string, both placed in its message after
 * a fixed text prefix and both available through getters.
 */
package com.melbelio.protocol;

import kotlin.jvm.internal.Intrinsics;


public final class HostKeyChangedException extends Exception {
    private final String address;
    private final String newFingerprint;

    public HostKeyChangedException(String address, String newFingerprint) {
        super(messageFor(address, newFingerprint));
        this.address = address;
        this.newFingerprint = newFingerprint;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getNewFingerprint() {
        return this.newFingerprint;
    }

    /**
     * This method is static because it is called inside super(...), before the fields are
     * assigned.
     */
    private static String messageFor(String address, String newFingerprint) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(newFingerprint, "newFingerprint");
        return "\uD638\uC2A4\uD2B8 \uD0A4\uAC00 \uBCC0\uACBD\uB418\uC5C8\uC2B5\uB2C8\uB2E4: " + address + " (" + newFingerprint + ")";
    }
}
