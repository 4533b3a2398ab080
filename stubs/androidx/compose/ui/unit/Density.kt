// Stand-in for Compose's Density: toDp is Int.toDp(); the runtime density is the display's.
package androidx.compose.ui.unit

fun interface Density {
    fun toDp(px: Int): Float

    companion object {
        @JvmStatic
        fun of(density: Float): Density = Density { px -> px / density }
    }
}
