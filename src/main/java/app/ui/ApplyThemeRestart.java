/*
 * Restart block of AppTheme.ApplyTheme: runs it again with the captured content and the changed
 * mask with its lowest bit set.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ApplyThemeRestart implements Function2 {
    public final int $$changed;
    public final int kind;
    public final Object $content;

    public ApplyThemeRestart(int changed, int kind, Object content) {
        this.$$changed = changed;
        this.kind = kind;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        AppTheme.ApplyTheme((ComposableLambdaImpl) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
