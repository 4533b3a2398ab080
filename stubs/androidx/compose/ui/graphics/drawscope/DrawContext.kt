// Stand-in for Compose's DrawContext (androidx.compose.ui.graphics.drawscope.DrawContext).
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Here a plain class of settable fields, whereas Compose's DrawContext is an interface.
 */
class DrawContext(
    var density: Density,
    var layoutDirection: LayoutDirection,
    var canvas: Canvas,
    var size: Long,
    var graphicsLayer: GraphicsLayer?,
)
