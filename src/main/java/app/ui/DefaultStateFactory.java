/*
 * Supplies an initial value by kind and passes it with D.Y_2.i to D.d_2.I. Kinds 0, 1, 7, 8 and
 * any unlisted kind get false, kinds 2, 3, 4 and 6 get an empty string, kind 5 gets null, and kind
 * 9 gets FitMode.Fit.
 */
package app.ui;

import com.melbelio.protocol.FitMode;
import kotlin.jvm.functions.Function0;

public final class DefaultStateFactory implements Function0 {
    public final int kind;

    public DefaultStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return D.d_2.I(Boolean.FALSE, D.Y_2.i);
            case 1:
                return D.d_2.I(Boolean.FALSE, D.Y_2.i);
            case 2:
                return D.d_2.I("", D.Y_2.i);
            case 3:
                return D.d_2.I("", D.Y_2.i);
            case 4:
                return D.d_2.I("", D.Y_2.i);
            case 5:
                return D.d_2.I(null, D.Y_2.i);
            case 6:
                return D.d_2.I("", D.Y_2.i);
            case 7:
                return D.d_2.I(Boolean.FALSE, D.Y_2.i);
            case 8:
                return D.d_2.I(Boolean.FALSE, D.Y_2.i);
            case 9:
                return D.d_2.I(FitMode.Fit, D.Y_2.i);
            // Kind 10, which the narrow layout in AdaptiveLayoutContent uses, lands here and so
            // starts as false.
            default:
                return D.d_2.I(Boolean.FALSE, D.Y_2.i);
        }
    }
}
