// Stand-in for Compose's CanvasDrawScope (androidx.compose.ui.graphics.drawscope.CanvasDrawScope): also the DrawScope a
// Canvas's onDraw receives. size is a packed Size and topLeft a packed Offset (float bits, x/width high); colours packed.
package androidx.compose.ui.graphics.drawscope

import android.graphics.Paint
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.ColorKt

class CanvasDrawScope(val drawContext: DrawContext) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** DrawScope.size. */
    val size: Long
        get() = drawContext.size

    /** DrawScope.drawRect(color, topLeft, size), filled. */
    fun drawRect(color: Long, topLeft: Long, size: Long) {
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits(topLeft.toInt())
        paint.color = ColorKt.toArgb(color)
        (drawContext.canvas as AndroidCanvas).internalCanvas.drawRect(
            left, top, left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits(size.toInt()), paint,
        )
    }
}
