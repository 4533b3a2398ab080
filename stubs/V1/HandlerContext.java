// Stand-in for kotlinx-coroutines-android's HandlerContext (the Main dispatcher) under a made-up name: Dispatchers.Main by delegation; i is Dispatchers.Main.immediate.
package V1;

import kotlinx.coroutines.Dispatchers;

public final class HandlerContext extends A1.i_2 {
    public final A1.i_2 i = new A1.i_2(Dispatchers.getMain().getImmediate());

    HandlerContext() {
        super(Dispatchers.getMain());
    }
}
