// Stand-in for an unidentified dispatcher that switches to a DispatchTarget.
package app.coroutine;

public interface Dispatcher {
    Object dispatchTo(DispatchTarget target);
}
