// Stand-in for Compose's public layer class (androidx.compose.ui.graphics.layer.GraphicsLayer).
package androidx.compose.ui.graphics.layer

class GraphicsLayer
