// Stand-in for Compose's ScopeUpdateScope under a made-up name: block is the restart lambda (unused: the stand-in recomposes from the root).
package D;

import kotlin.jvm.functions.Function2;

public class ScopeUpdate {
    public Function2 block;
}
