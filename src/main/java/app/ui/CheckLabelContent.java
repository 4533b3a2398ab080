/*
 * The text of one dropdown item with a check mark: the label, in bold when the item is the selected
 * one.
 */
package app.ui;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;

public final class CheckLabelContent implements Function2 {
    public final String label;
    public final boolean selected;

    public CheckLabelContent(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 131038 leaves bit 5 clear: the font weight is given, bold or none.
            TextKt.Text(this.label, null, 0L, 0L, null, this.selected ? FontWeight.Bold : null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131038);
        }
        return Unit.INSTANCE;
    }
}
