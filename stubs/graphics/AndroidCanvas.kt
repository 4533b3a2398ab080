// Stand-in for Compose's AndroidCanvas: a ComposeCanvas over an android.graphics.Canvas.
package graphics

class AndroidCanvas : ComposeCanvas {
    var internalCanvas: android.graphics.Canvas = emptyCanvas

    val canvas: android.graphics.Canvas
        get() = internalCanvas

    fun save() {
        internalCanvas.save()
    }

    fun restore() {
        internalCanvas.restore()
    }
}
