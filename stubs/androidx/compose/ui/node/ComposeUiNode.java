// Stand-in for Compose's ComposeUiNode: Companion, the node Constructor and the setters the composer applies
// (the composer tells them apart by identity; nodes are the views it places).
package androidx.compose.ui.node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeUiNode {
    public static final ComposeUiNode Companion = new ComposeUiNode();
    public static final Function0 Constructor = () -> null;
    public static final Function2 SetModifier = (node, value) -> Unit.INSTANCE;
    public static final Function2 SetResolvedCompositionLocals = (node, value) -> Unit.INSTANCE;
    public static final Function2 SetMeasurePolicy = (node, value) -> Unit.INSTANCE;
    public static final Function2 SetCompositeKeyHash = (node, value) -> Unit.INSTANCE;
}
