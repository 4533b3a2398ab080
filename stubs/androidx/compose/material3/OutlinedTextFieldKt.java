// Stand-in for Material 3's OutlinedTextFieldKt: OutlinedTextField (String overload), an outlined row around an
// EditText, the label as its hint.
package androidx.compose.material3;

import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Mod;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import java.util.Objects;
import java.util.function.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * readOnly, prefix, suffix, supportingText, isError, maxLines, minLines, interactionSource, shape
 * and colors are ignored here, while Material 3 honours them; any non-null transformation counts
 * as password masking.
 */
public class OutlinedTextFieldKt {
    /** Bit k of defaults set = argument k takes its default (enabled, no transformation, multi-line, no options). */
    public static void OutlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, ComposableLambdaImpl label, ComposableLambdaImpl placeholder, ComposableLambdaImpl leadingIcon, ComposableLambdaImpl trailingIcon, Object prefix,
            Object suffix, Object supportingText, boolean isError, PasswordVisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
            Object colors, Composer composer, int changed, int changed1, int changed2, int defaults) {
        ColorScheme scheme = Widgets.colors(composer);
        TextStyle style = (defaults & 0x20) == 0 && textStyle != null
                ? textStyle : (TextStyle) composer.consume(TextKt.LocalTextStyle);
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        boolean masked = (defaults & 0x4000) == 0 && visualTransformation != null;
        KeyboardOptions options = (defaults & 0x8000) == 0 ? keyboardOptions : null;
        boolean oneLine = (defaults & 0x20000) == 0 && singleLine;
        // The label is not drawn floating above the field as in Material 3: only the text that the
        // label, or else the placeholder, emits is caught and shown as the hint.
        ComposableLambdaImpl hintSource = (defaults & 0x40) == 0 && label != null ? label
                : (defaults & 0x80) == 0 ? placeholder : null;
        String[] hint = {null};
        if (hintSource != null) {
            Consumer<String> sink = text -> hint[0] = text;
            composer.provide(new CompositionLocal[] {Widgets.TEXT_SINK}, new Object[] {sink},
                    () -> hintSource.invoke(composer, 0));
        }

        LinearLayout box = composer.startView("material3.OutlinedTextField", Widgets::row, (defaults & 4) == 0 ? modifier : null);
        box.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        box.setGravity(Gravity.CENTER_VERTICAL);
        box.setPadding(Widgets.px(box, 4), 0, Widgets.px(box, 4), 0);
        box.setMinimumHeight(Widgets.px(box, 56));
        Widgets.background(box, 0L, isEnabled ? scheme.outline : Widgets.faded(scheme.onSurface, 0.12f), 4);
        if ((defaults & 0x100) == 0 && leadingIcon != null) {
            icon(composer, "material3.OutlinedTextField.leading", leadingIcon, scheme.onSurfaceVariant);
        }
        BasicTextFieldKt.Field field = composer.emitView("material3.OutlinedTextField.field", BasicTextFieldKt.Field::new,
                Mod.then(null, spec -> spec.weight = 1f));
        if (field.getBackground() != null) {
            field.setBackground(null);
        }
        field.configure(inputType(options, masked, oneLine), imeOptions(options),
                (defaults & 0x10000) == 0 ? keyboardActions : null);
        field.bind(onValueChange, false);
        field.show(value);
        if (!Objects.equals(hint[0], field.getHint() != null ? field.getHint().toString() : null)) {
            field.setHint(hint[0]);
        }
        int textColor = Widgets.argb(isEnabled ? scheme.onSurface : Widgets.faded(scheme.onSurface, 0.38f));
        if (field.getCurrentTextColor() != textColor) {
            field.setTextColor(textColor);
        }
        field.setHintTextColor(Widgets.argb(scheme.onSurfaceVariant));
        field.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSizeSp);
        field.setEnabled(isEnabled);
        if ((defaults & 0x200) == 0 && trailingIcon != null) {
            icon(composer, "material3.OutlinedTextField.trailing", trailingIcon, scheme.onSurfaceVariant);
        }
        composer.endView();
    }

    private static void icon(Composer composer, String kind, ComposableLambdaImpl content, long color) {
        composer.startView(kind, FrameLayout::new, null);
        Widgets.withContent(composer, color, Widgets.typography(composer).labelLarge, () -> content.invoke(composer, 0));
        composer.endView();
    }

    /** KeyboardType (Compose's numbering) and the password transformation as an Android input type. */
    private static int inputType(KeyboardOptions options, boolean masked, boolean oneLine) {
        int keyboardType = options != null ? options.keyboardType : 0;
        int type;
        switch (keyboardType) {
            case 3: type = InputType.TYPE_CLASS_NUMBER; break;
            case 4: type = InputType.TYPE_CLASS_PHONE; break;
            case 5: type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI; break;
            case 6: type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS; break;
            // Password maps to a visible-password type and NumberPassword to plain numbers unless
            // masked is set, whereas Compose's own mapping gives both a hidden password variation.
            case 7: type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD; break;
            case 8: type = InputType.TYPE_CLASS_NUMBER; break;
            case 9: type = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL; break;
            default: type = InputType.TYPE_CLASS_TEXT; break;
        }
        if (masked) {
            type = (type & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER
                    ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        }
        if (!oneLine && (type & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
            type |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        }
        return type;
    }

    /** ImeAction (Compose's numbering) as Android IME options. */
    private static int imeOptions(KeyboardOptions options) {
        int[] byImeAction = {EditorInfo.IME_ACTION_NONE, EditorInfo.IME_ACTION_UNSPECIFIED, EditorInfo.IME_ACTION_GO,
                EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_PREVIOUS,
                EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE};
        int action = options != null ? options.imeAction : -1;
        // Default and an unset action both give IME_ACTION_UNSPECIFIED even on one line, where
        // Compose picks IME_ACTION_DONE for a single-line field.
        return action >= 0 && action < byImeAction.length ? byImeAction[action] : EditorInfo.IME_ACTION_UNSPECIFIED;
    }
}
