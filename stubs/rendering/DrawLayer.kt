// Stand-in for Compose's public layer class (androidx.compose.ui.graphics.layer.GraphicsLayer).
package rendering

class DrawLayer
