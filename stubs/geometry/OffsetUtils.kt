// Stand-in for Compose's Offset.x / Offset.y on the packed Long.
package geometry

object OffsetUtils {
    fun x(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

    fun y(offset: Long): Float = Float.fromBits(offset.toInt())
}
