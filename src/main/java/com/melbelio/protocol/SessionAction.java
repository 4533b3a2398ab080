/*
 * Wraps a session's reader or writer loop as a Runnable so it can be handed to a thread or
 * executor; kind selects which static RemoteSession entry point runs.
 */
package com.melbelio.protocol;

// Runs one of a session's two tasks: kind 0 the reader, any other kind the writer.
public final class SessionAction implements Runnable {
    public final int kind;
    public final RemoteSession session;

    public SessionAction(RemoteSession session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                RemoteSession.runReader(session);
                return;
            default:
                RemoteSession.runWriter(session);
                return;
        }
    }
}
