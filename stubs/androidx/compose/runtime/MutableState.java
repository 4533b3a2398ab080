// Stand-in for Compose's MutableState; every state object the stand-in makes is one.
package androidx.compose.runtime;

public interface MutableState extends State {
    void setValue(Object value);
}
