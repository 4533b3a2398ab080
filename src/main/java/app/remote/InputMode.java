/*
 * How touches drive the remote pointer: Direct puts the pointer under the finger, Trackpad moves it
 * relatively like a laptop touchpad.
 */
package app.remote;

public enum InputMode {
    Direct,
    Trackpad
}
