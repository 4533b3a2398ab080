/*
 * Emits the dropdown body: a labelled row of chips for the three fit modes, one for the three
 * quality modes, a display list shown only when more than one display exists, a divider and then
 * one or two action entries. Each chip's click handler is cached in the composer slot read by rememberedValue
 * and stored by updateRememberedValue. It is rebuilt only when its inputs changed or the slot holds the empty marker
 * Composer.Empty. Every startReplaceableGroup key is closed by a later endReplaceableGroup(false), including around skipped sections, so
 * the group nesting stays balanced whatever branches run.
 */
package app.ui;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.res.StringResources_androidKt;

import com.melbelio.protocol.DisplayInfo;
import com.melbelio.protocol.FitMode;
import com.melbelio.protocol.QualityMode;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.remote.SessionViewModel;
import app.remote.UiState;
import app.util.Transforms;
import com.melbelio.viewer.R;

// Dropdown content with fit mode, quality and display sections plus the trailing action items.
public final class DisplayOptionsMenu implements Function3 {
    public final FitMode $fitMode;
    public final Function0 $onShowHelp;
    public final Function1 $onFitModeChanged;
    public final Function0 $onAskDisconnect;
    /**
     * The same state object goes to every SessionCallback and to both ResetThenRunAction
     * wrappers, which set its expanded value to false before running their action.
     */
    public final MutableState $expanded;
    public final UiState $state;
    public final SessionViewModel $viewModel;

    public DisplayOptionsMenu(FitMode fitMode, Function1 onFitModeChanged, UiState state, SessionViewModel viewModel, Function0 onShowHelp, Function0 onAskDisconnect, MutableState expanded) {
        this.$fitMode = fitMode;
        this.$onFitModeChanged = onFitModeChanged;
        this.$state = state;
        this.$viewModel = viewModel;
        this.$onShowHelp = onShowHelp;
        this.$onAskDisconnect = onAskDisconnect;
        this.$expanded = expanded;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        MutableState expanded;
        Object composeEmpty;
        ColumnScopeInstance dropdownMenuScopeInstance = (ColumnScopeInstance) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(dropdownMenuScopeInstance, "$this$DropdownMenu");
        // The body is skipped only when bit 16 is set, bit 1 is clear and composer.getSkipping() returns
        // true. For example, a mask of 16 gives 16 & 17 = 16 and may skip, while 17 gives 17 and
        // always draws.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            RemoteComposables.InfoLabel(StringResources_androidKt.stringResource(R.string.view_scaling, composer), composer, 0);
            composer.startReplaceableGroup(1572114556);
            // Fit modes are listed in a fixed order, each paired with the string resource that
            // labels it.
            Iterator fitModes = CollectionsKt.listOf(new Pair[]{new Pair(FitMode.Fit, Integer.valueOf(R.string.fit_fit)), new Pair(FitMode.Fill, Integer.valueOf(R.string.fit_fill)), new Pair(FitMode.Original, Integer.valueOf(R.string.original_size))}).iterator();
            while (true) {
                boolean hasNext = fitModes.hasNext();
                // Both are reassigned before the exit test so that, once the loop ends, the later
                // sections can read them.
                composeEmpty = Composer.Empty;
                expanded = this.$expanded;
                if (!hasNext) {
                    break;
                }
                Pair pair = (Pair) fitModes.next();
                FitMode fitMode = (FitMode) pair.getFirst();
                String label = StringResources_androidKt.stringResource(((Number) pair.getSecond()).intValue(), composer);
                // Compared by identity against the fit mode passed in, not against the UI state as
                // quality is.
                boolean selected = this.$fitMode == fitMode;
                composer.startReplaceableGroup(1572120459);
                // Bitwise OR makes both composer checks run every time rather than stopping at the
                // first true one.
                boolean changedInputs = composer.changed(this.$onFitModeChanged) | composer.changed(fitMode);
                Object onClick = composer.rememberedValue();
                if (changedInputs || onClick == composeEmpty) {
                    onClick = new SessionCallback(this.$onFitModeChanged, fitMode, expanded, 1);
                    composer.updateRememberedValue(onClick);
                }
                composer.endReplaceableGroup(false);
                RemoteComposables.SessionChip(label, selected, (Function0) onClick, composer, 0);
            }
            composer.endReplaceableGroup(false);
            DividerKt.HorizontalDivider(null, 0.0f, 0L, composer, 0);
            RemoteComposables.InfoLabel(StringResources_androidKt.stringResource(R.string.quality, composer), composer, 0);
            composer.startReplaceableGroup(1572125864);
            Iterator qualityModes = CollectionsKt.listOf(new Pair[]{new Pair(QualityMode.Speed, Integer.valueOf(R.string.quality_speed)), new Pair(QualityMode.Balanced, Integer.valueOf(R.string.quality_balanced)), new Pair(QualityMode.Quality, Integer.valueOf(R.string.quality_high))}).iterator();
            while (qualityModes.hasNext()) {
                Pair pair = (Pair) qualityModes.next();
                QualityMode qualityMode = (QualityMode) pair.getFirst();
                String label = StringResources_androidKt.stringResource(((Number) pair.getSecond()).intValue(), composer);
                // The selected quality comes from the UI state, so the highlighted chip follows
                // what the state reports.
                boolean selected = this.$state.quality == qualityMode;
                composer.startReplaceableGroup(1572135859);
                // The view model is checked with changedInstance while the mode uses changed, in the same way the fit
                // loop checks its callback and mode.
                boolean changedInputs = composer.changedInstance(this.$viewModel) | composer.changed(qualityMode);
                Object onClick = composer.rememberedValue();
                if (changedInputs || onClick == composeEmpty) {
                    onClick = new SessionCallback(this.$viewModel, qualityMode, expanded, 2);
                    composer.updateRememberedValue(onClick);
                }
                composer.endReplaceableGroup(false);
                RemoteComposables.SessionChip(label, selected, (Function0) onClick, composer, 0);
            }
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(1572138454);
            // With zero or one display, this section, its divider and its label are left out. The
            // endReplaceableGroup(false) that closes this group sits outside the if, so both paths close it.
            if (this.$state.displays.size() > 1) {
                DividerKt.HorizontalDivider(null, 0.0f, 0L, composer, 0);
                RemoteComposables.InfoLabel(StringResources_androidKt.stringResource(R.string.monitors, composer), composer, 0);
                composer.startReplaceableGroup(1572144032);
                // The two selectors are created once, when their slots are empty, and reused
                // afterwards, so the comparator built from them gets the same key functions on
                // every pass.
                Object firstSelector = composer.rememberedValue();
                if (firstSelector == composeEmpty) {
                    firstSelector = new Transforms(11);
                    composer.updateRememberedValue(firstSelector);
                }
                Function1 firstKey = (Function1) firstSelector;
                composer.endReplaceableGroup(false);
                composer.startReplaceableGroup(1572144576);
                Object secondSelector = composer.rememberedValue();
                if (secondSelector == composeEmpty) {
                    secondSelector = new Transforms(12);
                    composer.updateRememberedValue(secondSelector);
                }
                Function1 secondKey = (Function1) secondSelector;
                composer.endReplaceableGroup(false);
                Comparator displayComparator = ComparisonsKt.compareBy(firstKey, secondKey);
                // Displays are shown in the order CollectionsKt.sortedWith returns for the state's list and this
                // comparator.
                for (DisplayInfo displayInfo : (List<DisplayInfo>) CollectionsKt.sortedWith(this.$state.displays, displayComparator)) {
                    // The primary display is marked with a star.
                    String displayLabel = displayInfo.getName() + (displayInfo.getPrimary() ? " ★" : "");
                    // The highlighted chip is the one whose id equals the state's current display
                    // id.
                    boolean isCurrent = displayInfo.getId() == this.$state.currentDisplay;
                    composer.startReplaceableGroup(-1590143112);
                    boolean changedInputs = composer.changedInstance(this.$viewModel) | composer.changedInstance(displayInfo);
                    Object onClick = composer.rememberedValue();
                    if (changedInputs || onClick == composeEmpty) {
                        onClick = new SessionCallback(this.$viewModel, displayInfo, expanded, 3);
                        composer.updateRememberedValue(onClick);
                    }
                    composer.endReplaceableGroup(false);
                    RemoteComposables.SessionChip(displayLabel, isCurrent, (Function0) onClick, composer, 0);
                }
            }
            composer.endReplaceableGroup(false);
            DividerKt.HorizontalDivider(null, 0.0f, 0L, composer, 0);
            composer.startReplaceableGroup(1572153326);
            // The first action entry appears only when the state's canControl flag is true;
            // the second entry below is always emitted.
            if (this.$state.canControl) {
                ComposableLambdaImpl helpItemText = SettingsLambdas.gestureHelpItemLabel;
                composer.startReplaceableGroup(1572156363);
                boolean changedAction = composer.changed(this.$onShowHelp);
                Object onClick = composer.rememberedValue();
                if (changedAction || onClick == composeEmpty) {
                    // Wrapping in ResetThenRunAction collapses the shared state before the
                    // caller's action runs.
                    onClick = new ResetThenRunAction(this.$onShowHelp, expanded, 0);
                    composer.updateRememberedValue(onClick);
                }
                composer.endReplaceableGroup(false);
                AndroidMenu_androidKt.DropdownMenuItem(helpItemText, (Function0) onClick, null, null, null, false, null, null, null, composer, 6, 508);
            }
            composer.endReplaceableGroup(false);
            ComposableLambdaImpl disconnectItemText = SettingsLambdas.disconnectItemLabel;
            composer.startReplaceableGroup(1572162987);
            Function0 action = this.$onAskDisconnect;
            boolean changedAction = composer.changed(action);
            Object onClick = composer.rememberedValue();
            if (changedAction || onClick == composeEmpty) {
                onClick = new ResetThenRunAction(action, expanded, 1);
                composer.updateRememberedValue(onClick);
            }
            composer.endReplaceableGroup(false);
            AndroidMenu_androidKt.DropdownMenuItem(disconnectItemText, (Function0) onClick, null, null, null, false, null, null, null, composer, 6, 508);
        } else {
            // Skipped pass: none of the sections above are emitted in this call.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
