// Stand-in for Compose's ComposerImpl under its minified name: the short names of D.Composer's members
// (O_3 is inserting, P compoundKeyHash).
package D;

public class p_2 extends Composer {
    public boolean O_3;
    public int P;

    public p_2(m0.m0_2 owner) {
        super(owner);
    }

    @Override
    protected void syncFields() {
        super.syncFields();
        O_3 = inserting;
        P = compoundKeyHash;
    }

    public void S(int key) {
        startRestartGroup(key);
    }

    public u0_2 r() {
        return (u0_2) endRestartGroup();
    }

    public void Q(int key) {
        startReplaceableGroup(key);
    }

    public void p(boolean isNode) {
        endReplaceableGroup(isNode);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean x() {
        return skipping();
    }

    public void L() {
        skipToGroupEnd();
    }

    public Object G() {
        return rememberedValue();
    }

    public void Z(Object value) {
        updateRememberedValue(value);
    }

    public Object k(Object local) {
        return consume(local);
    }

    public p0_2 m() {
        return (p0_2) currentCompositionLocalMap();
    }

    public void T() {
        startReusableNode();
    }

    public void l(l0.n_2 factory) {
        createNode(factory);
    }

    public void c0() {
        useNode();
    }
}
