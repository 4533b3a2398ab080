/*
 * Key-value store from a host id to that host's X25519 public key bytes. put persists an entry and
 * get reads it back.
 */
package com.melbelio.protocol;

import java.io.IOException;

/** Persistence for known hosts: host id to host public key. {@link #put} throws
 *  {@link IOException} on write failure. */
public interface KnownHostStore {
    byte[] get(String hostId);

    void put(String hostId, byte[] pubX25519) throws IOException;
}
