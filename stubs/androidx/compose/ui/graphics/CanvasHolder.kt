// Stand-in for Compose's CanvasHolder (androidx.compose.ui.graphics.CanvasHolder).
package androidx.compose.ui.graphics

class CanvasHolder {
    val androidCanvas = AndroidCanvas()
}
