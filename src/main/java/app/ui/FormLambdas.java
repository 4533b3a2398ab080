/*
 * The sign-in dialog's labels under the names its pieces use: the Cancel button, the Sign in /
 * Create account chips and the three field labels.
 */
package app.ui;

public abstract class FormLambdas {
    public static final L.a_2 actionButtonContent = ScreenLambdasA.ContentD;
    public static final L.a_2 firstOptionLabel = ScreenLambdasA.ContentE;
    public static final L.a_2 secondOptionLabel = ScreenLambdasA.ContentF;
    public static final L.a_2 firstFieldLabel = ScreenLambdasA.ContentG;
    public static final L.a_2 secondFieldLabel = ScreenLambdasA.ContentH;
    public static final L.a_2 thirdFieldLabel = ScreenLambdasA.ContentI;
}
