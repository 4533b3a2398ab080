// Stand-in for Material 3's TextKt: Text is a TextView (colour, size, weight, family, maxLines/ellipsis);
// LocalTextStyle.
package androidx.compose.material3;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import java.util.function.Consumer;
import kotlin.jvm.functions.Function1;

public class TextKt {
    public static final ProvidableCompositionLocal LocalTextStyle =
            new ProvidableCompositionLocal(context -> new TextStyle(14f, 400));

    /** Arguments as Text(...) takes them; bit k of defaults set = argument k takes its default. */
    @SuppressWarnings("unchecked")
    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        Consumer<String> sink = (Consumer<String>) composer.consume(Widgets.TEXT_SINK);
        if (sink != null) {
            sink.accept(text);
            return;
        }
        TextStyle textStyle = (defaults & 0x10000) == 0 && style != null
                ? style : (TextStyle) composer.consume(TextKt.LocalTextStyle);
        long textColor = (defaults & 4) == 0 && color != 0L ? color : (Long) composer.consume(ContentColorKt.LocalContentColor);
        float sizeSp = (defaults & 8) == 0 && isSp(fontSize) ? Float.intBitsToFloat((int) fontSize) : textStyle.fontSizeSp;
        int weight = (defaults & 0x20) == 0 && fontWeight != null ? fontWeight.weight : textStyle.fontWeight;
        Typeface family = (defaults & 0x40) == 0 && fontFamily != null ? fontFamily.typeface : Typeface.DEFAULT;
        boolean ellipsis = (defaults & 0x800) == 0 && overflow == 2;
        boolean wrap = (defaults & 0x1000) != 0 || softWrap;
        int lines = (defaults & 0x2000) == 0 ? maxLines : Integer.MAX_VALUE;

        TextView view = composer.emitView("material3.Text", TextView::new, (defaults & 2) == 0 ? modifier : null);
        if (!text.contentEquals(view.getText())) {
            view.setText(text);
        }
        if (view.getCurrentTextColor() != Widgets.argb(textColor)) {
            view.setTextColor(Widgets.argb(textColor));
        }
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTypeface(Typeface.create(family, weight, false));
        if (view.getMaxLines() != lines) {
            view.setMaxLines(lines);
        }
        view.setEllipsize(ellipsis ? TextUtils.TruncateAt.END : null);
        view.setHorizontallyScrolling(!wrap);
    }

    /** A TextUnit in sp: type bits 0x1 above the float value (Compose's packing). */
    private static boolean isSp(long textUnit) {
        return (textUnit & 0xFF00000000L) == 0x100000000L;
    }
}
