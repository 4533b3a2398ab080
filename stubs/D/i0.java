// Stand-in for Compose's MutableIntState under its minified name: g() is intValue, h() sets it.
package D;

public interface i0 {
    int g();

    void h(int value);
}
