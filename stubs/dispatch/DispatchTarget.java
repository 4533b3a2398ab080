// Stand-in for the dispatch target that Dispatcher switches to.
package dispatch;

public enum DispatchTarget {
    Main
}
