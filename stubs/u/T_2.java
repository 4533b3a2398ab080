// Stand-in for Compose's KeyboardActionScope under its minified name: the receiver of a keyboard action.
package u;

public interface T_2 {
}
