// Stand-in for the dispatch target that Dispatcher switches to.
package app.coroutine;

public enum DispatchTarget {
    Main
}
