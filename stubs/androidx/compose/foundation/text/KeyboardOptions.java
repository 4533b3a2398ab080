// Stand-in for Compose's KeyboardOptions: keyboard type and IME action (Compose's numbering).
package androidx.compose.foundation.text;

public final class KeyboardOptions {
    /** KeyboardType: 1 Text, 2 Ascii, 3 Number, 4 Phone, 5 Uri, 6 Email, 7 Password, 8 NumberPassword, 9 Decimal; 0 unspecified. */
    public final int keyboardType;
    /** ImeAction: 0 None, 1 Default, 2 Go, 3 Search, 4 Send, 5 Previous, 6 Next, 7 Done; -1 unspecified. */
    public final int imeAction;

    /** KeyboardOptions(keyboardType, imeAction): bit 2 / bit 3 of defaults set = that one is not given. */
    public KeyboardOptions(int keyboardType, int imeAction, int defaults) {
        this.keyboardType = (defaults & 4) != 0 ? 0 : keyboardType;
        this.imeAction = (defaults & 8) != 0 ? -1 : imeAction;
    }
}
