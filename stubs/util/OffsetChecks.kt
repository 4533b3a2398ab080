// Stand-in for Compose's Offset.isUnspecified on the packed Long (both halves NaN).
package util

object OffsetChecks {
    fun isUnspecified(offset: Long): Boolean = offset == 0x7FC000007FC00000L
}
