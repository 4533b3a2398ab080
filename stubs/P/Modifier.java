// Stand-in for Compose's Modifier under a made-up name.
package P;

public interface Modifier extends p_2 {
}
