/*
 * Maps addresses to public keys in a HashMap that lasts only as long as this object. get and put
 * lock on the map, so threads can share one store. put replaces any earlier key for the address,
 * and get returns null for an unknown address.
 */
package com.melbelio.protocol;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class InMemoryKnownHosts implements KnownHostStore {
    private final HashMap<String, byte[]> knownKeys = new HashMap<>();

    @Override
    public byte[] get(String address) {
        byte[] publicKey;
        Intrinsics.checkNotNullParameter(address, "address");
        synchronized (this.knownKeys) {
            publicKey = this.knownKeys.get(address);
        }
        return publicKey;
    }

    @Override
    public void put(String address, byte[] publicKey) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        synchronized (this.knownKeys) {
            this.knownKeys.put(address, publicKey);
        }
    }
}
