/*
 * The "✕" label of the TextButton that clears a text field.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ToolbarLambdas {
    public static final ComposableLambdaImpl buttonContent = ScreenLambdasB.ContentK;
}
