/*
 * The connect-status callback: each text it receives is shown as the notice while a connection is
 * being opened.
 */
package app.remote

typealias ConnectRequest = (String) -> Unit
