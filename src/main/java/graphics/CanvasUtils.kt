/*
 * Shared empty Canvas, and unwrapping of a ComposeCanvas that must be an AndroidCanvas.
 */
package graphics

import android.graphics.Canvas

val emptyCanvas = Canvas()

fun ComposeCanvas.asCanvas(): Canvas {
    return (this as AndroidCanvas).canvas
}
