/*
 * Checked exception carrying only a message. NoiseKt.dh throws it to reject a peer public key.
 */
package com.melbelio.protocol;

/** A Noise protocol failure, such as an invalid DH public key. */
public final class NoiseException extends Exception {
    public NoiseException(String msg) { super(msg); }
}
