// Stand-in for Compose's internal layer implementation interface (androidx.compose.ui.graphics.layer.GraphicsLayerImpl):
// colours packed, sizes and offsets packed Longs, compositing strategy and blend mode as their Int values.
package androidx.compose.ui.graphics.layer

import android.graphics.Matrix
import android.graphics.Outline
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface GraphicsLayerImpl {
    fun setAmbientShadowColor(value: Long)
    fun getAmbientShadowColor(): Long
    fun setSpotShadowColor(value: Long)
    fun getSpotShadowColor(): Long
    fun setShadowElevation(value: Float)
    fun getShadowElevation(): Float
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
    fun setPivotOffset(value: Long)
    fun setTranslationX(value: Float)
    fun getTranslationX(): Float
    fun setTranslationY(value: Float)
    fun getTranslationY(): Float
    fun setClip(value: Boolean)
    fun setCompositingStrategy(value: Int)
    fun getCompositingStrategy(): Int
    fun getBlendMode(): Int
    fun setAlpha(value: Float)
    fun getAlpha(): Float
    fun getHasDisplayList(): Boolean
    val matrix: Matrix
    fun draw(canvas: Canvas)
    /**
     * In Compose the block's receiver is DrawScope, an interface; this stub takes CanvasDrawScope
     * as the receiver instead.
     */
    fun record(density: Density, layoutDirection: LayoutDirection, layer: GraphicsLayer, block: CanvasDrawScope.() -> Unit)
    fun release()
    fun setPosition(x: Int, y: Int, newSize: Long)
    fun discardDisplayList()
}
