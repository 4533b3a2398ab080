// Stand-in for kotlinx's DefaultIoScheduler under its minified name: f is Dispatchers.IO.
package X1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class d_2 {
    public static final CoroutineDispatcher f = Dispatchers.getIO();
}
