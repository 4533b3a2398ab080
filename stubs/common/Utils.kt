// Stand-in for Compose's CompositingStrategy equality and IntSize.toSize() on packed Longs.
package common

import unit.SizeUtils

object Utils {
    fun matches(a: Int, b: Int): Boolean = a == b

    fun toSize(size: Long): Long =
        (SizeUtils.width(size).toFloat().toRawBits().toLong() shl 32) or
            (SizeUtils.height(size).toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}
