// Stand-in for Compose's RecomposeScopeImpl under its minified name: d is the restart lambda.
package D;

public class u0_2 extends ScopeUpdate {
    public I1.e_2 d;
}
