// Stand-in for Compose's Modifier under its minified name: d() is then().
package P;

public interface p_2 {
    default p_2 d(p_2 other) {
        return Mod.then(this, other);
    }
}
