/*
 * Turns incoming callback values into writes on one held state, with kind selecting how the value
 * is shaped first. Kinds 0, 1, 2 and 5 store the string unchanged. Kind 3 reformats it. Kind 4
 * stores the result of StringsKt.take with 64. Every other kind casts the value to FitMode.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import com.melbelio.protocol.FitMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TextFieldSetter implements Function1 {

    public final int kind;
    public final MutableState state;

    public TextFieldSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        String result;
        switch (this.kind) {
            case 0:
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            case 1:
                String text2 = (String) value;
                Intrinsics.checkNotNullParameter(text2, "it");
                state.setValue(text2);
                return Unit.INSTANCE;
            case 2:
                String text3 = (String) value;
                Intrinsics.checkNotNullParameter(text3, "it");
                state.setValue(text3);
                return Unit.INSTANCE;
            case 3:
                String text4 = (String) value;
                Intrinsics.checkNotNullParameter(text4, "v");
                // Input with letters, dots or colons is kept trimmed; otherwise only up to nine digits remain, grouped by three.
                int i = 0;
                // The scan runs left to right and stops at the first letter, dot or colon. So "ab
                // 12" takes the trimmed branch, while "12-34 56" reaches the end and goes to the
                // digit pass. Empty input reaches the end at once and takes the digit pass with no
                // digits.
                while (true) {
                    if (i >= text4.length()) {
                        StringBuilder sb = new StringBuilder();
                        int length = text4.length();
                        for (int i2 = 0; i2 < length; i2++) {
                            char ch = text4.charAt(i2);
                            if (Character.isDigit(ch)) {
                                sb.append(ch);
                            }
                        }
                        String digits = sb.toString();
                        Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
                        // For "12-34 56" the collected digits are "123456". StringsKt.take with 9 and StringsKt.chunked with
                        // 3 shape them, and joinToString joins the pieces with a single space.
                        result = CollectionsKt.joinToString(StringsKt.chunked(StringsKt.take(digits, 9), 3), " ", "", "", -1, "...", null);
                        break;
                    } else if (Character.isLetter(text4.charAt(i)) || text4.charAt(i) == '.' || text4.charAt(i) == ':') {
                        result = StringsKt.trim(text4).toString();
                        break;
                    } else {
                        i++;
                    }
                }
                state.setValue(result);
                return Unit.INSTANCE;
            case 4:
                String text5 = (String) value;
                Intrinsics.checkNotNullParameter(text5, "it");
                String truncated = StringsKt.take(text5, 64);
                state.setValue(truncated);
                return Unit.INSTANCE;
            case 5:
                String text6 = (String) value;
                Intrinsics.checkNotNullParameter(text6, "it");
                state.setValue(text6);
                return Unit.INSTANCE;
            default:
                // SettingsForm builds this setter with kind 6 for its fit mode. A value that is
                // not a FitMode throws ClassCastException here.
                FitMode fitMode = (FitMode) value;
                Intrinsics.checkNotNullParameter(fitMode, "it");
                state.setValue(fitMode);
                return Unit.INSTANCE;
        }
    }
}
