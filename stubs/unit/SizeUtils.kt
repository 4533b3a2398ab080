// Stand-in for Compose's IntSize accessors on the packed Long.
package unit

object SizeUtils {
    fun width(size: Long): Int = (size shr 32).toInt()

    fun height(size: Long): Int = (size and 0xFFFFFFFFL).toInt()

    fun isEqual(a: Long, b: Long): Boolean = a == b
}
