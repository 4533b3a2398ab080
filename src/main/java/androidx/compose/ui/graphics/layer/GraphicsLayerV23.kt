/*
 * Wraps a platform RenderNode as a GraphicsLayerImpl. Each setter stores its value in a field, which
 * the matching getter returns, and writes it to the node. setPosition places the node and records
 * its size. record uses that size for the recording canvas and the draw scope, and setPivotOffset uses
 * it for a centered pivot. record points the shared canvas holder and draw scope at the node's
 * recording canvas while the block draws, then restores them, and draw replays the node into a
 * display-list canvas. updateClip and applyLayerType derive clipping and layer settings from
 * several fields.
 */
package androidx.compose.ui.graphics.layer

import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.CanvasHolder
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.toSize

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Layer implementation backed by a RenderNode.
 */
class GraphicsLayerV23(
    ownerView: AndroidComposeView,
    private val canvasHolder: CanvasHolder,
    private val drawScope: CanvasDrawScope
) : GraphicsLayerImpl {
    /**
     * Shared by every instance, so the first-init block in init runs once per process. getAndSet
     * lets exactly one constructor, even across threads, see true.
     */
    companion object {
        private val isFirstInit = AtomicBoolean(true)
    }

    private val renderNode = RenderNode.create("Compose", ownerView)
    /**
     * Last size passed to setPosition, read through IntSize. It stays 0 until then, so record
     * and a centered pivot see zero width and height before the first placement.
     */
    private var size: Long = 0L
    /**
     * Size handed to setOutline. record enlarges the recording canvas to cover it when it exceeds
     * the layout size.
     */
    private var outlineSize: Long = 0L

    /**
     * Created on the first matrix read and reused for every read after that.
     */
    private var cachedMatrix: Matrix? = null

    /**
     * Whether the last setOutline call passed a non-null outline. updateClip uses it to choose
     * between bounds clipping and outline clipping.
     */
    private var hasOutline = false
    /**
     * Set when setPivotOffset gets an unspecified offset, so setPosition recenters the pivot whenever
     * the size changes.
     */
    private var usePivotCenter = false
    private var compositingStrategy = 0
    /**
     * Never reassigned. setCompositingStrategy compares it against 3.
     */
    private val defaultCompositing: Int = 3
    private var alpha: Float = 1f
    private var scaleX: Float = 1f
    private var scaleY: Float = 1f
    private var translationX: Float = 0f
    private var translationY: Float = 0f
    private var shadowElevation: Float = 0f
    private var rotationZ: Float = 0f
    private var rotationX: Float = 0f
    private var rotationY: Float = 0f
    private var clipEnabled = false
    /**
     * Last clip flags written to the node, so updateClip calls the node only when a flag actually
     * changes.
     */
    private var clipBoundsApplied: Boolean = false
    private var clipOutlineApplied: Boolean = false
    private var ambientShadowColor: Long = DefaultShadowColor
    private var spotShadowColor: Long = DefaultShadowColor
    /**
     * Starts at 8, which is what getCameraDistance reports before any setter call.
     */
    private var cameraDistance: Float = 8f

    init {
        // For the first layer only, write every RenderNode property back with its current value.
        if (isFirstInit.getAndSet(false)) {
            renderNode.scaleX = renderNode.scaleX
            renderNode.scaleY = renderNode.scaleY
            renderNode.translationX = renderNode.translationX
            renderNode.translationY = renderNode.translationY
            renderNode.elevation = renderNode.elevation
            renderNode.rotation = renderNode.rotation
            renderNode.rotationX = renderNode.rotationX
            renderNode.rotationY = renderNode.rotationY
            renderNode.cameraDistance = renderNode.cameraDistance
            renderNode.pivotX = renderNode.pivotX
            renderNode.pivotY = renderNode.pivotY
            renderNode.clipToOutline = renderNode.clipToOutline
            renderNode.setClipToBounds(false)
            renderNode.alpha = renderNode.alpha
            renderNode.isValid
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            // Shadow color accessors are only called on API 28 (P) and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                RenderNodeVerificationHelper28.setAmbientShadowColor(
                    renderNode,
                    RenderNodeVerificationHelper28.getAmbientShadowColor(renderNode)
                )
                RenderNodeVerificationHelper28.setSpotShadowColor(
                    renderNode,
                    RenderNodeVerificationHelper28.getSpotShadowColor(renderNode)
                )
            }
            RenderNodeVerificationHelper24.discardDisplayList(renderNode)
            renderNode.setLayerType(0)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }
        // Every layer, not just the first, starts with bounds clipping off and applyLayerType(0).
        // That falls to the last branch: layer type 0, no layer paint, overlapping rendering on.
        renderNode.setClipToBounds(false)
        applyLayerType(0)
    }

    /**
     * Below API 28 the whole call is skipped, including the field, so getAmbientShadowColor keeps
     * returning the previous value.
     */
    override fun setAmbientShadowColor(value: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ambientShadowColor = value
            RenderNodeVerificationHelper28.setAmbientShadowColor(renderNode, ColorKt.toArgb(value))
        }
    }

    override fun setShadowElevation(value: Float) {
        shadowElevation = value
        renderNode.elevation = value
    }

    /**
     * Records outlineSize for record's canvas sizing. It also re-derives clipping, since
     * hasOutline flips between null and non-null outlines.
     */
    override fun setOutline(outline: Outline?, outlineSize: Long) {
        this.outlineSize = outlineSize
        renderNode.setOutline(outline)
        hasOutline = outline != null
        updateClip()
    }

    override fun setScaleY(value: Float) {
        scaleY = value
        renderNode.scaleY = value
    }

    override fun setCameraDistance(value: Float) {
        cameraDistance = value
        // getCameraDistance returns the value as given, while the node receives its negation; for
        // example, 8 is stored and -8 is written.
        renderNode.cameraDistance = -value
    }

    override fun setRotationZ(value: Float) {
        rotationZ = value
        renderNode.rotation = value
    }

    /**
     * An unspecified offset pins the pivot to the center of the current size, e.g. size 100x50
     * gives pivot (50, 25). Any other offset is used as given and stops the recentering in
     * setPosition.
     */
    override fun setPivotOffset(value: Long) {
        if (isUnspecified(value)) {
            usePivotCenter = true
            renderNode.pivotX = IntSize.getWidth(size) / 2f
            renderNode.pivotY = IntSize.getHeight(size) / 2f
        } else {
            usePivotCenter = false
            renderNode.pivotX = Offset.getX(value)
            renderNode.pivotY = Offset.getY(value)
        }
    }

    override fun setTranslationX(value: Float) {
        translationX = value
        renderNode.translationX = value
    }

    override fun setTranslationY(value: Float) {
        translationY = value
        renderNode.translationY = value
    }

    override fun setClip(value: Boolean) {
        clipEnabled = value
        updateClip()
    }

    /**
     * The getter returns the stored strategy even when a different layer type is applied. If value
     * matches 1, or the BlendMode.equals check fails, layer type 1 is applied; otherwise the strategy
     * itself is passed on.
     */
    override fun setCompositingStrategy(value: Int) {
        compositingStrategy = value

        val layerType = if (!CompositingStrategy.equals(value, 1) && BlendMode.equals(defaultCompositing, 3)) {
            compositingStrategy
        } else {
            1
        }
        applyLayerType(layerType)
    }

    override fun setRotationX(value: Float) {
        rotationX = value
        renderNode.rotationX = value
    }

    override fun setAlpha(value: Float) {
        alpha = value
        renderNode.alpha = value
    }

    /**
     * Enabled with an outline clips to the outline, enabled without one clips to bounds, and
     * disabled turns both off. E.g. enabling clip after a non-null outline sets clipToOutline true
     * and bounds clipping false.
     */
    fun updateClip() {
        val clipToBounds = clipEnabled && !hasOutline
        val clipToOutline = clipEnabled && hasOutline
        if (clipToBounds != clipBoundsApplied) {
            clipBoundsApplied = clipToBounds
            renderNode.setClipToBounds(clipToBounds)
        }
        if (clipToOutline != clipOutlineApplied) {
            clipOutlineApplied = clipToOutline
            renderNode.clipToOutline = clipToOutline
        }
    }

    /**
     * As with the ambient color, below API 28 neither the field nor the node changes.
     */
    override fun setSpotShadowColor(value: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spotShadowColor = value
            RenderNodeVerificationHelper28.setSpotShadowColor(renderNode, ColorKt.toArgb(value))
        }
    }

    override fun setScaleX(value: Float) {
        scaleX = value
        renderNode.scaleX = value
    }

    override fun setRotationY(value: Float) {
        rotationY = value
        renderNode.rotationY = value
    }

    /**
     * These getters return the stored fields, not values read back from the node.
     */
    override fun getAlpha(): Float = alpha

    override fun getCompositingStrategy(): Int = compositingStrategy

    override fun getBlendMode(): Int = defaultCompositing

    override fun getAmbientShadowColor(): Long = ambientShadowColor

    override fun getShadowElevation(): Float = shadowElevation

    override fun getRotationX(): Float = rotationX

    override fun getCameraDistance(): Float = cameraDistance

    override fun getTranslationY(): Float = translationY

    override fun getScaleY(): Float = scaleY

    override fun getRotationY(): Float = rotationY

    override fun getTranslationX(): Float = translationX

    override fun getSpotShadowColor(): Long = spotShadowColor

    override fun getRotationZ(): Float = rotationZ

    override fun getScaleX(): Float = scaleX

    override fun getHasDisplayList(): Boolean = renderNode.isValid
    override val matrix: Matrix
        get() {
            // Returns the same cached Matrix on every read, overwritten with the node's current
            // transform. A caller that keeps it across reads sees it change.
            val matrix = (cachedMatrix ?: Matrix().also { cachedMatrix = it })
            renderNode.getMatrix(matrix)
            return matrix
        }

    /**
     * Throws ClassCastException unless the compose canvas wraps a DisplayListCanvas.
     */
    override fun draw(canvas: Canvas) {
        (canvas.nativeCanvas as DisplayListCanvas).drawRenderNode(renderNode)
    }

    /**
     * Records [block] into the render node.
     */
    override fun record(
        density: Density,
        layoutDirection: LayoutDirection,
        layer: GraphicsLayer,
        block: CanvasDrawScope.() -> Unit
    ) {
        // The whole recording uses the size as of this call.
        val size = size
        // The recording surface covers the larger of layout size and outline size on each axis,
        // e.g. size 100x50 with outline 120x40 records into 120x50.
        val displayListCanvas = renderNode.start(
            maxOf(IntSize.getWidth(size), IntSize.getWidth(outlineSize)),
            maxOf(IntSize.getHeight(size), IntSize.getHeight(outlineSize))
        )
        // end sits in finally, so the node is closed after start even if drawing throws.
        try {
            val androidCanvas = canvasHolder.androidCanvas
            val previousCanvas = androidCanvas.internalCanvas
            // The shared canvas holder is redirected to the node's recording canvas, so drawing
            // through it lands in the display list.
            androidCanvas.internalCanvas = displayListCanvas
            val drawScope = drawScope
            drawScope.drawContext.let {
                val prevDensity = it.density
                val prevLayoutDirection = it.layoutDirection
                val prevCanvas = it.canvas
                val prevSize = it.size
                val prevLayer = it.graphicsLayer
                // The draw scope is shared, so its context fields are swapped in for this
                // recording and put back in the finally below. This leaves the caller's context as
                // it was.
                it.density = density
                it.layoutDirection = layoutDirection
                it.canvas = androidCanvas
                // The draw scope sees the layout size even when the canvas was enlarged for the
                // outline.
                it.size = toSize(size)
                it.graphicsLayer = layer

                // save and restore bracket the block, so clip or transform changes made while
                // drawing do not outlive it.
                androidCanvas.save()
                try {
                    block.invoke(drawScope)
                } finally {
                    androidCanvas.restore()
                    it.density = prevDensity
                    it.layoutDirection = prevLayoutDirection
                    it.canvas = prevCanvas
                    it.size = prevSize
                    it.graphicsLayer = prevLayer
                }
            }
            canvasHolder.androidCanvas.internalCanvas = previousCanvas
        } finally {
            renderNode.end(displayListCanvas)
        }
    }

    override fun release() {}

    /**
     * Layer type 1 sets node layer type 2 with overlapping rendering, type 2 sets node layer type
     * 0 without overlapping rendering, and anything else sets type 0 with overlapping rendering.
     * The layer paint is always cleared.
     */
    fun applyLayerType(layerType: Int) {
        val node = renderNode
        if (CompositingStrategy.equals(layerType, 1)) {
            node.setLayerType(2)
            node.setLayerPaint(null)
            node.setHasOverlappingRendering(true)
        } else if (CompositingStrategy.equals(layerType, 2)) {
            node.setLayerType(0)
            node.setLayerPaint(null)
            node.setHasOverlappingRendering(false)
        } else {
            node.setLayerType(0)
            node.setLayerPaint(null)
            node.setHasOverlappingRendering(true)
        }
    }

    override fun setPosition(x: Int, y: Int, newSize: Long) {
        // Bounds run from (x, y) to the far corner of the new size, e.g. x 10, y 20, size 100x50
        // gives 10, 20, 110, 70.
        renderNode.setLeftTopRightBottom(x, y, IntSize.getWidth(newSize) + x, IntSize.getHeight(newSize) + y)
        // The size and a centered pivot change only when the size differs; a move at the same size
        // updates the bounds alone.
        if (!IntSize.equals(size, newSize)) {
            // Keep a centered pivot in the middle of the new size.
            if (usePivotCenter) {
                renderNode.pivotX = IntSize.getWidth(newSize) / 2f
                renderNode.pivotY = IntSize.getHeight(newSize) / 2f
            }
            size = newSize
        }
    }

    override fun discardDisplayList() {
        RenderNodeVerificationHelper24.discardDisplayList(renderNode)
    }
}
