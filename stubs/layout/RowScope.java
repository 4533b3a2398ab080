// Stand-in for Compose's RowScope under a made-up name (the receiver of a Button's content).
package layout;

public interface RowScope {
}
