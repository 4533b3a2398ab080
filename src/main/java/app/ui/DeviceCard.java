/*
 * Renders the content of one directory host card: a status symbol colored by the host's online
 * state, then the host's name or its formatted device id, then the formatted id, and finally a
 * button that receives onClick. It uses the same skip rule and node sequence as the discovery
 * cards: an outer node with padding 16, 10, 8 and 10, a 12 spacer, and an inner text node that is
 * closed before the button is added.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.NodeHelpers;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import com.melbelio.protocol.DeviceId;
import com.melbelio.protocol.DirectoryHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DeviceCard implements Function3 {
    public final DirectoryHost host;
    /**
     * Passed unchanged to ButtonKt.FilledTonalButton together with enabled; this class never invokes it.
     */
    public final Function0 onClick;
    public final boolean enabled;

    public DeviceCard(DirectoryHost host, Function0 onClick, boolean enabled) {
        this.host = host;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object bitsArg) {
        ColumnScopeInstance scope = (ColumnScopeInstance) scopeArg;
        Composer composer = (Composer) composerArg;
        int bits = ((Number) bitsArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$ElevatedCard");
        // Same masking as the other cards: bits 16 with getSkipping() true only calls skipToGroupEnd, while bits 17
        // always composes.
        if ((bits & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fill = SizeKt.FillWholeMaxWidth;
            float padding = 10;
            Modifier padded = PaddingKt.padding(fill, 16, padding, 8, padding);
            Alignment.Vertical verticalAlignment = Alignment.CenterVertically;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48);
            int compositeKey = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
            Updater.set(composer, setLocalMap, localMap);
            Function2 setCompositeKey = ComposeUiNode.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                NodeHelpers.updateCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.SetModifier;
            Updater.set(composer, setModifier, materialized);
            DirectoryHost host = this.host;
            // The online flag picks between two fixed symbols here, and below it picks between a
            // fixed long passed to ColorKt.Color and the theme's outline value. The startReplaceableGroup and endReplaceableGroup(false) pair keeps
            // that group present for both choices.
            String statusSymbol = host.getOnline() ? "\u25cf" : "\u25cb";
            composer.startReplaceableGroup(-949969314);
            long statusColor = host.getOnline() ? ColorKt.Color(4282366288L) : ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).outline;
            composer.endReplaceableGroup(false);
            ProvidableCompositionLocal themeKey = TypographyKt.LocalTypography;
            TextKt.Text(statusSymbol, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(themeKey)).titleMedium, composer,
                    0, 0, 65530);
            SpacerKt.Spacer(composer, SizeKt.width(12));
            Modifier innerModifier = RowScopeInstance.weight();
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
            int compositeKey2 = composer.compoundKeyHash;
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, innerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Updater.set(composer, setLocalMap, localMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey2)) {
                NodeHelpers.updateCompositeKeyHash(compositeKey2, composer, compositeKey2, setCompositeKey);
            }
            Updater.set(composer, setModifier, materialized2);
            String name = host.getName();
            // The formatted device id replaces the name when StringsKt.isBlank returns true for it. The id line
            // is emitted in both cases, so it can repeat the title.
            String displayName = StringsKt.isBlank(name) ? DeviceId.INSTANCE.format(host.getDeviceId()) : name;
            TextStyle bodyStyle = ((Typography) composer.consume(themeKey)).titleMedium;
            TextKt.Text(displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 0, 3120,
                    55294);
            String serial = DeviceId.INSTANCE.format(host.getDeviceId());
            FontFamily monospace = FontFamily.Monospace;
            TextStyle serialStyle = ((Typography) composer.consume(themeKey)).bodySmall;
            TextKt.Text(serial, null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant, 0L, null, null, monospace, 0L, null, null, 0L, 0, false, 0, 0,
                    null, serialStyle, composer, 0, 0, 65466);
            // Closes the text node, so the button goes into the outer node.
            composer.endReplaceableGroup(true);
            // The button label is built by rememberComposableLambda with a fixed key and a ButtonLabelContent of
            // code 2 holding the host.
            ComposableLambdaImpl content = ComposableLambdaKt.rememberComposableLambda(397943313, new ButtonLabelContent(2, host), composer);
            ButtonKt.FilledTonalButton(this.onClick, null, enabled, null, null, null, null, null, null, content, composer, 805306368);
            // Closes the outer node before returning the unit value.
            composer.endReplaceableGroup(true);
        }
        return Unit.INSTANCE;
    }
}
