/*
 * Shared empty Canvas, and unwrapping of an androidx.compose.ui.graphics.Canvas that must be an AndroidCanvas.
 */
package androidx.compose.ui.graphics

import android.graphics.Canvas

val EmptyCanvas = Canvas()

val androidx.compose.ui.graphics.Canvas.nativeCanvas: Canvas
    get() {
        return (this as AndroidCanvas).internalCanvas
    }
