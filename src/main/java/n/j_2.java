/*
 * The getter of a delegated Boolean state (var flag by remember { mutableStateOf(false) }), as the
 * sign-in dialog's pieces call it; the same helper as ComposeHelpers.readFlag.
 */
package n;

public final class j_2 {
    public static final boolean b(D.e0_2 state) {
        return screens.ComposeHelpers.readFlag(state);
    }
}
