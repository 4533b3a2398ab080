/*
 * Wire constants: protocol version 1, messages up to 16 MiB, and caps for displays, strings and
 * texts.
 */
package com.melbelio.protocol;

public final class WireKt {

    public static final int MAX_DISPLAYS = 16;

    public static final int MAX_MESSAGE_LEN = 16777216;
    public static final int PROTOCOL_VERSION = 1;

    public static final int MAX_STRING_LEN = 4096;
    public static final int MAX_TEXT_LEN = 8192;
}
