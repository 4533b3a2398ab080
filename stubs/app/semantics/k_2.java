// Stand-in for Compose's fake-semantics Modifier.Node (applies its properties lambda) under its minified name.
package app.semantics;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class k_2 extends Modifier.Node {
    private final Function1 properties;

    public k_2(Function1 properties) {
        this.properties = properties;
    }
}
