// Stand-in for ComposeUiNode under its minified name: c is its Companion.
package l0;

public final class j_2 {
    public static final j_2 c = new j_2();
}
