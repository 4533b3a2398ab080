// Stand-in for Compose's Alignment.Vertical under a made-up name.
package P;

public interface VerticalAlignment extends g_2 {
}
