// Stand-in for Compose's ScopeUpdateScope (what endRestartGroup returns): block is the restart lambda (unused: the stand-in recomposes from the root).
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public class ScopeUpdateScope {
    public Function2 block;
}
