/*
 * The merged one-argument app lambdas (scope.ResultCallback) under the name SessionCallback uses:
 * kind 7 turns a recent entry into its stored line.
 */
package app.util;

public final class Transforms extends scope.ResultCallback {
    public Transforms(int index) {
        super(index);
    }
}
