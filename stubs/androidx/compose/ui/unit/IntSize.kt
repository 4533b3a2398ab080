// Stand-in for Compose's IntSize, a value class held as its packed Long (width high, height low): its accessors and
// equality, and IntSizeKt's toSize (the packed float Size).
package androidx.compose.ui.unit

object IntSize {
    fun getWidth(size: Long): Int = (size shr 32).toInt()

    fun getHeight(size: Long): Int = (size and 0xFFFFFFFFL).toInt()

    fun equals(a: Long, b: Long): Boolean = a == b
}

fun toSize(size: Long): Long =
    (IntSize.getWidth(size).toFloat().toRawBits().toLong() shl 32) or
        (IntSize.getHeight(size).toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
