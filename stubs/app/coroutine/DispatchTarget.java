// Where a Dispatcher switches to.
package app.coroutine;

public enum DispatchTarget {
    Main
}
