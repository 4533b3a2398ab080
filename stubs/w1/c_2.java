// Stand-in for Kotlin's kotlin.Function (the marker every function type extends) under its minified name.
package w1;

public interface c_2 {
}
