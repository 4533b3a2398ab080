// Stand-in for the hidden framework class android.view.RenderNode (API <= 28; absent from the API 35 jar).
package android.view;

import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;

/**
 * Every setter here ignores its value and every getter returns a fixed default, unlike the
 * framework class, which stores these properties on its native node.
 */
public class RenderNode {
    public static RenderNode create(String name, View owningView) {
        return new RenderNode();
    }

    public float getScaleX() {
        return 1f;
    }

    public void setScaleX(float value) {
    }

    public float getScaleY() {
        return 1f;
    }

    public void setScaleY(float value) {
    }

    public float getTranslationX() {
        return 0f;
    }

    public void setTranslationX(float value) {
    }

    public float getTranslationY() {
        return 0f;
    }

    public void setTranslationY(float value) {
    }

    public float getElevation() {
        return 0f;
    }

    public void setElevation(float value) {
    }

    public float getRotation() {
        return 0f;
    }

    public void setRotation(float value) {
    }

    public float getRotationX() {
        return 0f;
    }

    public void setRotationX(float value) {
    }

    public float getRotationY() {
        return 0f;
    }

    public void setRotationY(float value) {
    }

    public float getCameraDistance() {
        return 0f;
    }

    public void setCameraDistance(float value) {
    }

    public float getPivotX() {
        return 0f;
    }

    public void setPivotX(float value) {
    }

    public float getPivotY() {
        return 0f;
    }

    public void setPivotY(float value) {
    }

    public boolean getClipToOutline() {
        return false;
    }

    public void setClipToOutline(boolean value) {
    }

    public float getAlpha() {
        return 1f;
    }

    public void setAlpha(float value) {
    }

    public void setClipToBounds(boolean value) {
    }

    /**
     * Always false in this stub; the framework's returns true once a display list has been
     * recorded.
     */
    public boolean isValid() {
        return false;
    }

    public void setLeftTopRightBottom(int left, int top, int right, int bottom) {
    }

    public void offsetLeftAndRight(int offset) {
    }

    public void offsetTopAndBottom(int offset) {
    }

    public void setLayerType(int layerType) {
    }

    public void setLayerPaint(Paint paint) {
    }

    public void setHasOverlappingRendering(boolean value) {
    }

    public boolean hasOverlappingRendering() {
        return true;
    }

    public void setOutline(Outline outline) {
    }

    public void getMatrix(Matrix outMatrix) {
    }

    public DisplayListCanvas start(int width, int height) {
        return new DisplayListCanvas();
    }

    public void end(DisplayListCanvas canvas) {
    }
}
