// Stand-in for Compose's Offset.x / Offset.y on the packed Long.
package geometry

object OffsetUtils {
    fun x(offset: Long): Float = V.c_2.d(offset)

    fun y(offset: Long): Float = V.c_2.e(offset)
}
