/*
 * Holds the default directory server address and a helper that races TCP connections to several
 * endpoints. connectFirst starts one daemon thread per candidate. The threads share a slot for the
 * winning socket, a one-shot latch that wakes the caller, and a count of attempts still running.
 * The caller wakes on the first success, when every attempt has failed, or at a time bound.
 */
package com.melbelio.protocol;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class DirectoryKt {
    public static final String DEFAULT_SERVER = "https://directory.example/api/melbelio";

    // Dials all (host, port) candidates in parallel and returns the first socket that connects, or null.
    public static final Socket connectFirst(List<Pair<String, Integer>> endpoints, final int timeoutMs) throws InterruptedException {
        Intrinsics.checkNotNullParameter(endpoints, "candidates");
        if (endpoints.isEmpty()) {
            return null;
        }
        // Shared slot for the winning socket; the first thread to move it from null owns the
        // result.
        final AtomicReference winner = new AtomicReference(null);
        final CountDownLatch done = new CountDownLatch(1);
        // Counting unfinished attempts lets the latch open as soon as all of them fail, instead of
        // waiting out the full timeout.
        final AtomicInteger pending = new AtomicInteger(endpoints.size());
        for (Pair<String, Integer> pair : endpoints) {
            // Each pair holds the host first and the port second.
            final String host = pair.getFirst();
            final int port = pair.getSecond().intValue();
            Thread thread = new Thread(new Runnable() {
                @Override
                public final void run() {
                    DirectoryKt.dial(done, winner, pending, host, port, timeoutMs);
                }
            }, "melbelio-dial");
            // Daemon threads do not keep the JVM alive while an attempt is still connecting.
            thread.setDaemon(true);
            thread.start();
        }
        // For example, timeoutMs 3000 waits at most 4000 ms. The boolean result is ignored, so a
        // timeout simply yields whatever the slot holds.
        done.await(timeoutMs + 1000L, TimeUnit.MILLISECONDS);
        // getAndSet takes the socket out of the shared slot; the result is null if no attempt
        // connected in time. The marker left in the slot makes a later attempt close its socket.
        return (Socket) winner.getAndSet(Boolean.TRUE);
    }

    private static final void dial(CountDownLatch done, AtomicReference winner, AtomicInteger pending, String host, int port, int timeoutMs) {
        Socket socket = new Socket();
        try {
            socket.setTcpNoDelay(true);
            socket.connect(new InetSocketAddress(host, port), timeoutMs);
            // compareAndSet fails only when the slot already holds a socket or the caller's
            // marker, so this socket is closed.
            while (!winner.compareAndSet(null, socket)) {
                if (winner.get() != null) {
                    // another candidate won the race
                    socket.close();
                    return;
                }
            }
            done.countDown();
        } catch (Throwable th) {
            try {
                socket.close();
            } catch (Throwable th2) {
                ResultKt.createFailure(th2);
            }
        } finally {
            // the last finished attempt releases the waiter
            if (pending.decrementAndGet() == 0) {
                done.countDown();
            }
        }
    }
}
