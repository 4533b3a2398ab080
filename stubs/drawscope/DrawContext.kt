// Stand-in for Compose's DrawContext (androidx.compose.ui.graphics.drawscope.DrawContext).
package drawscope

class DrawContext(
    var density: unit.Density,
    var layoutDirection: unit.LayoutDirection,
    var canvas: graphics.ComposeCanvas,
    var size: Long,
    var graphicsLayer: rendering.DrawLayer?,
)
