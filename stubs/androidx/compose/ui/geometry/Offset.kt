// Stand-in for Compose's androidx.compose.ui.geometry.Offset: a point in view pixels.
package androidx.compose.ui.geometry

import kotlin.math.sqrt

data class Offset(val x: Float, val y: Float) {
    operator fun minus(other: Offset): Offset = Offset(x - other.x, y - other.y)

    fun getDistance(): Float = sqrt(x * x + y * y)

    companion object {
        val Zero = Offset(0f, 0f)
    }
}
