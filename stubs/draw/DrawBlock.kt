// Stand-in for Compose's draw block (DrawScope.() -> Unit).
package draw

fun interface DrawBlock {
    fun draw(scope: drawscope.CanvasDrawScope)
}
