// Stand-in for Compose's RenderNodeVerificationHelper28 (the API 28 shadow-colour accessors on a RenderNode).
package androidx.compose.ui.graphics.layer

import android.view.RenderNode

object RenderNodeVerificationHelper28 {
    fun setAmbientShadowColor(node: RenderNode, color: Int) {}

    fun getAmbientShadowColor(node: RenderNode): Int = 0

    fun setSpotShadowColor(node: RenderNode, color: Int) {}

    fun getSpotShadowColor(node: RenderNode): Int = 0
}
