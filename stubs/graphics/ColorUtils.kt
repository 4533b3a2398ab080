// Stand-in for Compose's packed Color and BlendMode helpers (sRGB ARGB in the high 32 bits).
package graphics

object ColorUtils {
    fun defaultShadowColor(): Long = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L)

    fun toArgb(color: Long): Int = (color ushr 32).toInt()

    fun isSameMode(a: Int, b: Int): Boolean = a == b
}
