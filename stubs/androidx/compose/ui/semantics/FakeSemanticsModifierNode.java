// Stand-in for the Modifier.Node of Compose's fake semantics nodes (applies its properties lambda).
package androidx.compose.ui.semantics;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class FakeSemanticsModifierNode extends Modifier.Node {
    private final Function1 properties;

    public FakeSemanticsModifierNode(Function1 properties) {
        this.properties = properties;
    }
}
