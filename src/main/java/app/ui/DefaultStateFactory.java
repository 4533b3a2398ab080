/*
 * Supplies an initial value by kind and passes it with StructuralEqualityPolicy.INSTANCE to mutableStateOf. Kinds 0, 1, 7, 8 and
 * any unlisted kind get false, kinds 2, 3, 4 and 6 get an empty string, kind 5 gets null, and kind
 * 9 gets FitMode.Fit.
 */
package app.ui;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StructuralEqualityPolicy;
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
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, StructuralEqualityPolicy.INSTANCE);
            case 1:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, StructuralEqualityPolicy.INSTANCE);
            case 2:
                return SnapshotStateKt.mutableStateOf("", StructuralEqualityPolicy.INSTANCE);
            case 3:
                return SnapshotStateKt.mutableStateOf("", StructuralEqualityPolicy.INSTANCE);
            case 4:
                return SnapshotStateKt.mutableStateOf("", StructuralEqualityPolicy.INSTANCE);
            case 5:
                return SnapshotStateKt.mutableStateOf(null, StructuralEqualityPolicy.INSTANCE);
            case 6:
                return SnapshotStateKt.mutableStateOf("", StructuralEqualityPolicy.INSTANCE);
            case 7:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, StructuralEqualityPolicy.INSTANCE);
            case 8:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, StructuralEqualityPolicy.INSTANCE);
            case 9:
                return SnapshotStateKt.mutableStateOf(FitMode.Fit, StructuralEqualityPolicy.INSTANCE);
            // Kind 10, which the narrow layout in AdaptiveLayoutContent uses, lands here and so
            // starts as false.
            default:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, StructuralEqualityPolicy.INSTANCE);
        }
    }
}
