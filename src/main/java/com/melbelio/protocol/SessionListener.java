/*
 * Every report of a RemoteSession arrives here. onDisplays comes first, on the thread that calls
 * start. Video, notices, RTT samples and layout updates then come from the reader thread in
 * message order, and onClosed comes once when the session ends. A slow callback on the reader
 * thread holds up every later message.
 */
package com.melbelio.protocol;

import java.util.List;

/** Callbacks from a live {@link RemoteSession}. Fired from the session's threads (and, for the
 *  start-time replay and a local close, the caller's) — hop to the main thread before touching
 *  UI. */
public interface SessionListener {
    /** The session has ended, exactly once: `reason` for a close message or a local close,
     *  `error` for a link failure. */
    void onClosed(CloseReason reason, Throwable error);

    /** The host enumerated its screens — replayed from the handshake on
     *  {@link RemoteSession#start}, and again on any mid-session layout change. */
    void onDisplays(List<DisplayInfo> displays, int layoutVersion);

    /** A notice from the host: a code and its text. */
    void onNotice(int code, String text);

    /** Round-trip time of a keepalive, in milliseconds. */
    void onRtt(double ms);

    /** A video decoder configuration. */
    void onVideoConfig(Message.VideoConfig config);

    /** One encoded video frame. */
    void onVideoFrame(Message.VideoFrame frame);

    /**
     * Static no-op bodies for every callback, each taking the listener as its first argument and
     * ignoring it.
     */
    public final static class DefaultImpls {
        public static void onClosed(SessionListener sessionListener, CloseReason closeReason, Throwable error) {
        }

        public static void onDisplays(SessionListener sessionListener, List<DisplayInfo> list, int layoutVersion) {
        }

        public static void onNotice(SessionListener sessionListener, int code, String text) {
        }

        public static void onRtt(SessionListener sessionListener, double ms) {
        }

        public static void onVideoConfig(SessionListener sessionListener, Message.VideoConfig videoConfig) {
        }

        public static void onVideoFrame(SessionListener sessionListener, Message.VideoFrame videoFrame) {
        }
    }
}
