// Stand-in for Compose's CanvasHolder (androidx.compose.ui.graphics.CanvasHolder).
package graphics

class CanvasHolder {
    val androidCanvas = AndroidCanvas()
}
