/*
 * Shared empty Canvas, and unwrapping of an androidx.compose.ui.graphics.Canvas that must be an AndroidCanvas.
 */
package graphics

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas

val emptyCanvas = Canvas()

fun androidx.compose.ui.graphics.Canvas.asCanvas(): Canvas {
    return (this as AndroidCanvas).internalCanvas
}
