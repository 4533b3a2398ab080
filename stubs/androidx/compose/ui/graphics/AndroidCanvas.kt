// Stand-in for Compose's AndroidCanvas: a Canvas over an android.graphics.Canvas.
package androidx.compose.ui.graphics

class AndroidCanvas : Canvas {
    var internalCanvas: android.graphics.Canvas = EmptyCanvas

    fun save() {
        internalCanvas.save()
    }

    fun restore() {
        internalCanvas.restore()
    }
}
