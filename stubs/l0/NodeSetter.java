// Stand-in for Compose's node setter type under a made-up name.
package l0;

public interface NodeSetter extends h_2 {
}
