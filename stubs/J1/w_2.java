// Stand-in for Kotlin's kotlin.jvm.internal.Reflection under its minified name: a() is getOrCreateKotlinClass.
package J1;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class w_2 {
    public static KClass a(Class c) {
        return Reflection.getOrCreateKotlinClass(c);
    }
}
