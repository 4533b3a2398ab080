// Stand-in for Compose's FontWeight under its minified name: h is Bold.
package z0;

public final class k_2 {
    public static final k_2 h = new k_2(700);

    public final int weight;

    public k_2(int weight) {
        this.weight = weight;
    }
}
