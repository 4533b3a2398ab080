// Stand-in for Compose's Arrangement.SpacedAligned (Arrangement.spacedBy) under a made-up name.
package q;

public class SpacedArrangement extends f_2 implements HorizontalArrangement {
    public SpacedArrangement(float spacing) {
        super(spacing);
    }
}
