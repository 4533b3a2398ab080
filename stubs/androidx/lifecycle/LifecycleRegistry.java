// Stand-in for lifecycle-runtime's LifecycleRegistry: the current state, and observers brought to it one event at a time.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * No main-thread check here; the library's registry throws when observers are added or events
 * handled off the main thread.
 */
public class LifecycleRegistry extends Lifecycle {
    private Lifecycle.State state = Lifecycle.State.INITIALIZED;
    /**
     * Held strongly; the library keeps the owner in a weak reference.
     */
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, Observed> observers = new LinkedHashMap<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        Observed observed = new Observed(observer, state == Lifecycle.State.DESTROYED ? Lifecycle.State.DESTROYED : Lifecycle.State.INITIALIZED);
        if (observers.putIfAbsent(observer, observed) == null) {
            sync(observed);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return state;
    }

    /** Moves to the event's target state; observers follow one event at a time, the oldest first going up, the newest first going down. */
    public void handleLifecycleEvent(Lifecycle.Event event) {
        boolean down = event.getTargetState().compareTo(state) < 0;
        state = event.getTargetState();
        List<Observed> all = new ArrayList<>(observers.values());
        if (down) {
            Collections.reverse(all);
        }
        for (Observed observed : all) {
            sync(observed);
        }
        if (state == Lifecycle.State.DESTROYED) {
            observers.clear();
        }
    }

    private void sync(Observed observed) {
        while (observed.state != state && observers.get(observed.observer) == observed) {
            Lifecycle.Event event = observed.state.compareTo(state) < 0 ? Lifecycle.Event.upFrom(observed.state) : Lifecycle.Event.downFrom(observed.state);
            observed.state = event.getTargetState();
            observed.callback.onStateChanged(owner, event);
        }
    }

    private static final class Observed {
        final LifecycleObserver observer;
        final LifecycleEventObserver callback;
        Lifecycle.State state;

        Observed(LifecycleObserver observer, Lifecycle.State state) {
            this.observer = observer;
            this.callback = Lifecycling.lifecycleEventObserver(observer);
            this.state = state;
        }
    }
}
