/*
 * Supplies the composable content of MainActivity from two instances of one class, chosen by
 * switchIndex. Index 1 wraps a new index-0 instance in AppTheme.ApplyTheme. Index 0 renders
 * RemoteScaffold with the activity's view model.
 */
package app.remote;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.melbelio.viewer.MainActivity;

import app.ui.AppTheme;
import app.ui.RemoteComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final int switchIndex;
    public final MainActivity activity;

    public ComposeContentLambda(MainActivity mainActivity, int i) {
        this.switchIndex = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        MainActivity mainActivity = this.activity;
        switch (this.switchIndex) {
            case 0:
                Composer composer = (Composer) composerArg;
                // When the low two bits of the second argument equal 2 and composer.getSkipping() is true,
                // composer.skipToGroupEnd() is called and nothing is rendered.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    RemoteComposables.RemoteScaffold(mainActivity.getViewModel(), composer, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Builds a fresh index-0 lambda over the same activity and wraps it with
                    // rememberComposableLambda under a fixed key. Index 1 therefore always renders the theme around
                    // index 0.
                    AppTheme.ApplyTheme(ComposableLambdaKt.rememberComposableLambda(-1366091879, new ComposeContentLambda(mainActivity, 0), composer2), composer2, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
