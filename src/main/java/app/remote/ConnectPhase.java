/*
 * Where the connection to a remote host stands: nothing running, an attempt under way, or a live
 * session.
 */
package app.remote;

public enum ConnectPhase {
    Idle,
    Connecting,
    Connected
}
