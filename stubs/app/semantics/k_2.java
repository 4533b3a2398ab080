// Stand-in for Compose's fake-semantics Modifier.Node (applies its properties lambda) under its minified name.
package app.semantics;

public final class k_2 extends P.o_2 {
    private final I1.c_2 properties;

    public k_2(I1.c_2 properties) {
        this.properties = properties;
    }
}
