// Stand-in for Compose's CanvasDrawScope (androidx.compose.ui.graphics.drawscope.CanvasDrawScope).
package drawscope

class CanvasDrawScope(val drawContext: DrawContext)
