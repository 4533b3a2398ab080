// Stand-in for Compose's ScopeUpdateScope under a made-up name: block is the restart lambda (unused: the stand-in recomposes from the root).
package D;

public class ScopeUpdate {
    public I1.e_2 block;
}
