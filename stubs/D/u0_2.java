// Stand-in for Compose's RecomposeScopeImpl under its minified name: d is the restart lambda.
package D;

import kotlin.jvm.functions.Function2;

public class u0_2 extends ScopeUpdate {
    public Function2 d;
}
