// Stand-in for kotlinx's CoroutineScope as the decompiled suspend lambdas cast their (unused) scope argument.
package scope;

public interface CoroutineScope extends Q1.x_2 {
}
