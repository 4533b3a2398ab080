// Stand-in for Compose's FocusRequester under a made-up name.
package U;

public class ColorPalette extends p_2 {
}
