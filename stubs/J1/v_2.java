// Stand-in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef (a captured var) under its minified name.
package J1;

public final class v_2 {
    public Object element;
}
