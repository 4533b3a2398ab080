// Stand-in for the view that owns Compose's layers (androidx.compose.ui.platform.AndroidComposeView).
package androidx.compose.ui.platform

abstract class AndroidComposeView(context: android.content.Context) : android.view.View(context)
