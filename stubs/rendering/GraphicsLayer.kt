// Stand-in for Compose's internal layer implementation interface (androidx.compose.ui.graphics.layer.GraphicsLayerImpl).
package rendering

import android.graphics.Matrix
import android.graphics.Outline

interface GraphicsLayer {
    fun setAmbientShadowColor(value: Long)
    fun getAmbientShadowColor(): Long
    fun setSpotShadowColor(value: Long)
    fun getSpotShadowColor(): Long
    fun setElevation(value: Float)
    fun getElevation(): Float
    fun setOutline(outline: Outline?, outlineSize: Long)
    fun setScaleX(value: Float)
    fun getScaleX(): Float
    fun setScaleY(value: Float)
    fun getScaleY(): Float
    fun setCameraDistance(value: Float)
    fun getCameraDistance(): Float
    fun setRotationX(value: Float)
    fun getRotationX(): Float
    fun setRotationY(value: Float)
    fun getRotationY(): Float
    fun setRotationZ(value: Float)
    fun getRotationZ(): Float
    fun setPivot(value: Long)
    fun setTranslationX(value: Float)
    fun getTranslationX(): Float
    fun setTranslationY(value: Float)
    fun getTranslationY(): Float
    fun setClipEnabled(value: Boolean)
    fun setCompositingStrategy(value: Int)
    fun getCompositingStrategy(): Int
    fun getDefaultCompositing(): Int
    fun setAlpha(value: Float)
    fun getAlpha(): Float
    fun isValid(): Boolean
    val matrix: Matrix
    fun draw(canvas: graphics.ComposeCanvas)
    fun record(density: unit.Density, layoutDirection: unit.LayoutDirection, layer: DrawLayer, block: draw.DrawBlock)
    fun release()
    fun setPosition(x: Int, y: Int, newSize: Long)
    fun discardDisplayList()
}
