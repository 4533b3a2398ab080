/*
 * The merged one-argument app lambdas (scope.ResultCallback) under the name DisplaySelector uses:
 * kinds 9 and 10 are the display sort keys, logical x and logical y.
 */
package Q1;

public final class ResultCallback extends scope.ResultCallback {
    public ResultCallback(int index) {
        super(index);
    }
}
