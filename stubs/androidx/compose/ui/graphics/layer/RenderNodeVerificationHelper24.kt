// Stand-in for Compose's RenderNodeVerificationHelper24 (RenderNode.discardDisplayList).
package androidx.compose.ui.graphics.layer

import android.view.RenderNode

object RenderNodeVerificationHelper24 {
    fun discardDisplayList(node: RenderNode) {}
}
