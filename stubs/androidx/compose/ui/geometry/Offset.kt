// Stand-in for Compose's androidx.compose.ui.geometry.Offset: a point in view pixels. Where the code holds an Offset as
// its packed Long (x's float bits high, y's low), getX/getY read it and OffsetKt's isUnspecified tests it.
package androidx.compose.ui.geometry

import kotlin.math.sqrt

data class Offset(val x: Float, val y: Float) {
    operator fun minus(other: Offset): Offset = Offset(x - other.x, y - other.y)

    fun getDistance(): Float = sqrt(x * x + y * y)

    companion object {
        val Zero = Offset(0f, 0f)

        fun getX(packedValue: Long): Float = Float.fromBits((packedValue shr 32).toInt())

        fun getY(packedValue: Long): Float = Float.fromBits(packedValue.toInt())
    }
}

/** Offset.Unspecified: both halves NaN. */
fun isUnspecified(packedValue: Long): Boolean = packedValue == 0x7FC000007FC00000L
