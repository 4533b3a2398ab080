// Stand-in for Compose's AndroidCanvas: a Canvas over an android.graphics.Canvas.
package androidx.compose.ui.graphics

import graphics.emptyCanvas

class AndroidCanvas : Canvas {
    var internalCanvas: android.graphics.Canvas = emptyCanvas

    fun save() {
        internalCanvas.save()
    }

    fun restore() {
        internalCanvas.restore()
    }
}
