// A dispatcher that switches to a DispatchTarget, as mainDispatch is handed one (no library type is known for it).
package app.coroutine;

public interface Dispatcher {
    Object dispatchTo(DispatchTarget target);
}
