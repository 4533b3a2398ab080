// Stand-in for Compose's CompositingStrategy, a value class held as its Int: equals compares two.
package androidx.compose.ui.graphics.layer

object CompositingStrategy {
    fun equals(a: Int, b: Int): Boolean = a == b
}
