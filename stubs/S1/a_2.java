// Stand-in for kotlinx's channels.BufferOverflow under its minified name: its constants are the real enum's.
package S1;

import kotlinx.coroutines.channels.BufferOverflow;

public final class a_2 {
    public static final BufferOverflow SUSPEND = BufferOverflow.SUSPEND;
}
