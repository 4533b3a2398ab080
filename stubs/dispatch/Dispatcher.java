// Stand-in for an unidentified dispatcher that switches to a DispatchTarget.
package dispatch;

public interface Dispatcher {
    Object dispatchTo(DispatchTarget target);
}
