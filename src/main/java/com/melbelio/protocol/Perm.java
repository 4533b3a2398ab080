/*
 * Permission bits, ORed together into a mask. RemoteSession tests the INPUT bit (2) to allow
 * control.
 */
package com.melbelio.protocol;

public final class Perm {
    public static final int CLIPBOARD = 4;
    public static final int FILE = 8;

    public static final Perm INSTANCE = new Perm();
    public static final int VIEW = 1;
    public static final int INPUT = 2;

    private Perm() {}
}
