// Stand-in for Compose's GraphicsLayerScopeKt: DefaultShadowColor is black, packed.
package androidx.compose.ui.graphics

val DefaultShadowColor: Long = ColorKt.Color(0xFF000000L)
