// Stand-in for the view that owns Compose's layers (AndroidComposeView).
package platform

abstract class OwnerView(context: android.content.Context) : android.view.View(context)
