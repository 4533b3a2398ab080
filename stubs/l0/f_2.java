// Stand-in for Compose's DelegatableNodeKt under its minified name: q() is requireCoordinator.
package l0;

public final class f_2 {
    public static b0_2 q(P.o_2 node, int kind) {
        return null;
    }
}
