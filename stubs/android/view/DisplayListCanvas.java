// Stand-in for the hidden framework class android.view.DisplayListCanvas (API <= 28; absent from the API 35 jar).
package android.view;

public class DisplayListCanvas extends android.graphics.Canvas {
    public void drawRenderNode(RenderNode node) {
    }
}
