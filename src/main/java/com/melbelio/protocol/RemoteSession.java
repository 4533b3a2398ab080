/*
 * Keeps one session's shared state: the channel, the layout that the reader thread refreshes, the
 * bounded outbox between callers and the writer thread, and the closed flag that every path
 * checks. Use it in this order: construct, start once, send from any thread, then close. Closing
 * before start only closes the socket, since no listener is set yet. The two threads meet only
 * through the outbox, pingSentAt and finish.
 */
package com.melbelio.protocol;

import java.io.Closeable;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;

/** A live, authenticated connection to a host.
 *
 *  Holds the {@link SecureChannel} and runs two threads: a writer thread drains the bounded
 *  outbox and sends a keepalive ping every two seconds, while a reader thread receives messages
 *  and delivers them to a {@link SessionListener}.
 *
 *  Overflow fails fast: pointer-moves are coalesced (newest wins), but a full outbox on anything
 *  else is treated as a dead link and the session is torn down. Every exit path closes the
 *  socket and then reports exactly once through {@link SessionListener#onClosed}. */
public final class RemoteSession implements Closeable {
    private final Socket socket;
    private final SecureChannel channel;

    private final HostInfo host;
    private final int permissions;
    /**
     * Replaced as a whole when a DisplayList arrives. It is volatile so getters on other threads
     * see the new list.
     */
    private volatile List<DisplayInfo> displays;
    private volatile int layoutVersion;
    private final LinkedBlockingDeque<Message> outbox;
    private final AtomicBoolean closed;
    /** Set by a user-initiated {@link #close}, so a link error while it runs still reports Normal. */
    private volatile boolean closing;
    private SessionListener listener;
    private Thread writer;
    private Thread reader;
    /** Send time ({@code nanoTime()}) of the last ping; a Pong yields an RTT sample. Written by
     *  the writer thread, read by the reader thread. */
    private volatile long pingSentAt;

    /**
     * Tests Perm.INPUT: permissions 3 (VIEW | INPUT) allow control, while 1 does not.
     */
    public final boolean getCanControl() {
        return (this.permissions & Perm.INPUT) != 0;
    }


    public final List<DisplayInfo> getDisplays() {
        return this.displays;
    }

    public final HostInfo getHost() {
        return this.host;
    }

    public final int getLayoutVersion() {
        return this.layoutVersion;
    }

    public final int getPermissions() {
        return this.permissions;
    }

    public RemoteSession(Socket socket, SecureChannel ch, HostInfo host, int permissions,
                         List<DisplayInfo> initialDisplays, int initialLayoutVersion) {
        this.socket = socket;
        this.channel = ch;
        this.host = host;
        this.permissions = permissions;
        this.displays = initialDisplays;
        this.layoutVersion = initialLayoutVersion;
        this.outbox = new LinkedBlockingDeque(1024);
        this.closed = new AtomicBoolean(false);
    }

    /** Tear down exactly once: queue a Close for the writer (bounded join), then close the
     *  socket and report. A user-initiated close is reported as {@code onClosed(Normal, null)}. */
    @Override
    public void close() {
        // Clearing first puts the Close ahead of any unsent messages. The 300 ms join only bounds
        // the wait, and finish then closes the socket whether or not the writer got the Close out.
        if (this.closed.get()) return;
        this.closing = true;
        this.outbox.clear();
        this.outbox.offerLast(new Message.Close(CloseReason.Normal));
        Thread writerThread = this.writer;
        if (writerThread != null) {
            try {
                writerThread.join(300L);
            } catch (InterruptedException e) {
                finish(CloseReason.Normal, null);
                throw sneakyThrow(e);
            }
        }
        finish(CloseReason.Normal, null);
    }

    /**
     * Fire-and-forget enqueue. Input is dropped without control permission. A pending
     * {@code PointerMove} is replaced by the newer one (newest-wins) so the queue can't back up
     * under rapid mouse motion; any other overflow fails the session.
     */
    public final void send(Message m) {
        if (this.closed.get()) return;
        if (m.isInput() && !getCanControl()) return;
        // Only the newest queued entry is checked. [Key, Move1] plus Move2 gives [Key, Move2], but
        // [Move1, Key] plus Move2 keeps both moves.
        Message last = this.outbox.peekLast();
        if ((m instanceof Message.PointerMove) && (last instanceof Message.PointerMove)) {
            // drop the older move; the newest replaces it. A message another thread queued after
            // the peek stays.
            this.outbox.removeLastOccurrence(last);
        }
        // offerLast never blocks, and false means all 1024 slots are full.
        if (!this.outbox.offerLast(m)) {
            fail(new IllegalStateException("send queue overflow"));
        }
    }

    /** Starts the reader and writer threads and reports the host's displays. Call exactly
     *  once. */
    public final void start(SessionListener l) {
        if (this.listener != null) {
            throw new IllegalStateException("already started");
        }
        // The listener is stored before the threads start, and Thread.start makes it visible to
        // them. This onDisplays runs on the caller's thread before any message is read.
        this.listener = l;
        l.onDisplays(this.displays, this.layoutVersion);
        Thread readerThread = new Thread(new SessionAction(this, 0), "melbelio-reader");
        readerThread.setDaemon(true);
        readerThread.start();
        this.reader = readerThread;
        Thread writerThread = new Thread(new SessionAction(this, 1), "melbelio-writer");
        writerThread.setDaemon(true);
        writerThread.start();
        this.writer = writerThread;
    }

    /** Report exactly once. A failure that races a user-initiated {@link #close} loses its
     *  error and is reported as that close. */
    private final void fail(Throwable cause) {
        if (this.closing) {
            finish(CloseReason.Normal, null);
            return;
        }
        // With reason null, onClosed sees only the cause. Once closed, the cause is dropped, and
        // finish would return early anyway.
        Throwable error = this.closed.get() ? null : cause;
        finish(null, error);
    }

    /** Claim the once-only teardown: close the socket first, then report. */
    private final void finish(CloseReason reason, Throwable error) {
        // Lets exactly one of close, fail or a received Close through.
        if (!this.closed.compareAndSet(false, true)) return;
        try {
            // The socket is closed first, so onClosed never sees a live link. A close failure goes
            // to ResultKt.createFailure and the report still happens.
            this.socket.close();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        SessionListener lst = this.listener;
        if (lst != null) lst.onClosed(reason, error);
    }

    private final void readLoop() {
        try {
            while (!this.closed.get()) {
                Message m = this.channel.recv();
                if (m instanceof Message.VideoFrame) {
                    SessionListener lst = this.listener;
                    if (lst != null) lst.onVideoFrame((Message.VideoFrame) m);
                } else if (m instanceof Message.VideoConfig) {
                    SessionListener lst = this.listener;
                    if (lst != null) lst.onVideoConfig((Message.VideoConfig) m);
                } else if (m instanceof Message.DisplayList) {
                    // The fields change before the callback, so the getters already agree with it.
                    this.displays = ((Message.DisplayList) m).getDisplays();
                    this.layoutVersion = ((Message.DisplayList) m).getLayoutVersion();
                    SessionListener lst = this.listener;
                    if (lst != null) {
                        lst.onDisplays(((Message.DisplayList) m).getDisplays(), ((Message.DisplayList) m).getLayoutVersion());
                    }
                } else if (m instanceof Message.Pong) {
                    // A value of 0 means no ping has been sent yet. A ping sent at 1,000,000,000
                    // ns and answered at 1,015,000,000 ns gives 15.0 ms.
                    if (this.pingSentAt != 0L) {
                        SessionListener lst = this.listener;
                        if (lst != null) lst.onRtt((System.nanoTime() - this.pingSentAt) / 1000000.0d);
                    }
                } else if (m instanceof Message.Notice) {
                    SessionListener lst = this.listener;
                    if (lst != null) {
                        lst.onNotice(((Message.Notice) m).getCode(), ((Message.Notice) m).getText());
                    }
                } else if (m instanceof Message.Close) {
                    // A host Close ends the session with its reason and no error, and returning
                    // skips any further recv calls.
                    finish(((Message.Close) m).getReason(), null);
                    return;
                } else if (m instanceof Message.Ping) {
                    // The reply travels through send, so the writer thread writes it and it counts
                    // against the outbox capacity.
                    send(new Message.Pong(((Message.Ping) m).getNonce()));
                }
            }
        } catch (Throwable cause) {
            // Errors raised after closed is set are dropped by fail.
            fail(cause);
        }
    }

    private final void writeLoop() {
        // Holds the nanoTime when the next ping is due. Pings repeat every 2,000,000,000 ns (2 s),
        // and each carries its send time as nonce.
        long nextPingAt = 0;
        try {
            while (!this.closed.get()) {
                long now = System.nanoTime();
                if (now >= nextPingAt) {
                    // Set before sending, so a quick Pong is never timed against the older ping.
                    this.pingSentAt = now;
                    this.channel.send(new Message.Ping(now));
                    nextPingAt = now + 2000000000L;
                }
                // Waiting at most 250 ms keeps the ping schedule and the closed flag checked at
                // least that often.
                Message m = this.outbox.pollFirst(250L,
                        TimeUnit.MILLISECONDS);
                if (m != null) {
                    this.channel.send(m);
                    // Exiting after Close lets the join in close finish early.
                    if (m instanceof Message.Close) return;
                }
            }
        } catch (Throwable cause) {
            fail(cause);
        }
    }

    public static void runReader(RemoteSession remoteSession) {
        remoteSession.readLoop();
    }

    public static void runWriter(RemoteSession remoteSession) {
        remoteSession.writeLoop();
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the checked exception leaves unchanged.
        throw (T) thrown;
    }
}
