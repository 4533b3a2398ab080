// Stand-in for kotlinx's Dispatchers under its minified name: a is the object (read for its class initialization).
package Q1;

import kotlinx.coroutines.Dispatchers;

public final class F_2 {
    public static final Dispatchers a = Dispatchers.INSTANCE;
}
