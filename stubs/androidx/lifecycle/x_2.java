// Stand-in for lifecycle-runtime's LifecycleRegistry under its minified name: a is the slot the inlined lifecycleScope getter keeps its scope in, d the current state.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class x_2 extends Lifecycle {
    public final AtomicReference<Object> a = new AtomicReference<>();
    public Lifecycle.State d = Lifecycle.State.INITIALIZED;
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, Observed> observers = new LinkedHashMap<>();

    public x_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        Observed observed = new Observed(observer, d == Lifecycle.State.DESTROYED ? Lifecycle.State.DESTROYED : Lifecycle.State.INITIALIZED);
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
        return d;
    }

    /** Moves to the event's target state; observers follow one event at a time, the oldest first going up, the newest first going down. */
    public void handleLifecycleEvent(Lifecycle.Event event) {
        boolean down = event.getTargetState().compareTo(d) < 0;
        d = event.getTargetState();
        List<Observed> all = new ArrayList<>(observers.values());
        if (down) {
            Collections.reverse(all);
        }
        for (Observed observed : all) {
            sync(observed);
        }
        if (d == Lifecycle.State.DESTROYED) {
            observers.clear();
        }
    }

    private void sync(Observed observed) {
        while (observed.state != d && observers.get(observed.observer) == observed) {
            Lifecycle.Event event = observed.state.compareTo(d) < 0 ? Lifecycle.Event.upFrom(observed.state) : Lifecycle.Event.downFrom(observed.state);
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
