// Stand-in for Compose's RenderNode shadow-colour helper (API 28 accessors on the node).
package rendering

import android.view.RenderNode

object ShadowColorHelper {
    fun setAmbientShadowColor(node: RenderNode, color: Int) {}

    fun getAmbientShadowColor(node: RenderNode): Int = 0

    fun setSpotShadowColor(node: RenderNode, color: Int) {}

    fun getSpotShadowColor(node: RenderNode): Int = 0
}
