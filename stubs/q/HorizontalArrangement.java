// Stand-in for Compose's Arrangement.Horizontal under a made-up name.
package q;

public interface HorizontalArrangement extends b_2 {
}
