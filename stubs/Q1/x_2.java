// Stand-in for kotlinx's CoroutineScope as the decompiled suspend lambdas cast their (unused) scope argument.
package Q1;

public interface x_2 {
}
