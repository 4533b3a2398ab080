/*
 * The getter of a delegated Boolean state (var flag by remember { mutableStateOf(false) }), as the
 * sign-in dialog's pieces call it; the same helper as ComposeHelpers.readFlag.
 */
package n;

import androidx.compose.runtime.MutableState;

public final class j_2 {
    public static final boolean b(MutableState state) {
        return screens.ComposeHelpers.readFlag(state);
    }
}
