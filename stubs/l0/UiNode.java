// Stand-in for ComposeUiNode under a made-up name: Companion is its companion object.
package l0;

public final class UiNode {
    public static final UiNode Companion = new UiNode();
}
