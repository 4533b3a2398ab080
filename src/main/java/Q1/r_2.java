/*
 * The merged one-argument app lambdas (scope.ResultCallback) under the name the display menu uses:
 * kinds 11 and 12 are the display sort keys, logical x and logical y.
 */
package Q1;

public final class r_2 extends scope.ResultCallback {
    public r_2(int index) {
        super(index);
    }
}
