// Stand-in for Compose's Modifier.Node under its minified name: p is isAttached.
package P;

public abstract class o_2 {
    public boolean p;
}
