/*
 * The "✕" label of the TextButton that clears a text field.
 */
package app.ui;

public abstract class ToolbarLambdas {
    public static final L.a_2 buttonContent = ScreenLambdasB.ContentK;
}
