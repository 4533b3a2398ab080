// Stand-in for kotlinx's MainDispatcherLoader under its minified name: a is the main dispatcher (Dispatchers.Main).
package V1;

public final class m_2 {
    public static final HandlerContext a = new HandlerContext();
}
