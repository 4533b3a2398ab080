// Stand-in for Compose's BlendMode, a value class held as its Int: equals compares two.
package androidx.compose.ui.graphics

object BlendMode {
    fun equals(a: Int, b: Int): Boolean = a == b
}
