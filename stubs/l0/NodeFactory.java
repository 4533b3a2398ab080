// Stand-in for Compose's node factory type under a made-up name.
package l0;

public interface NodeFactory extends n_2 {
}
