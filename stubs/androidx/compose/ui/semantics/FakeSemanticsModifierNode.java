// Stand-in for the Modifier.Node of Compose's fake semantics nodes; the node that makes one applies the properties
// lambda to its configuration itself.
package androidx.compose.ui.semantics;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class FakeSemanticsModifierNode extends Modifier.Node {
    public FakeSemanticsModifierNode(Function1 properties) {
    }
}
