// Stand-in for Compose's RenderNode display-list helper (discardDisplayList).
package rendering

import android.view.RenderNode

object DisplayListUtils {
    fun discard(node: RenderNode) {}
}
