// Stand-in for the fake-node properties lambda { contentDescription = captured } of Compose's SemanticsNode (kind 3).
package androidx.compose.ui.semantics;

import kotlin.jvm.functions.Function1;

public final class ContentDescriptionSetter implements Function1 {
    private final Object captured;

    public ContentDescriptionSetter(Object captured, int kind) {
        this.captured = captured;
    }

    @Override
    public Object invoke(Object config) {
        ((SemanticsConfiguration) config).props.put(SemanticsProperties.ContentDescription, kotlin.collections.CollectionsKt.listOf(captured));
        return kotlin.Unit.INSTANCE;
    }
}
