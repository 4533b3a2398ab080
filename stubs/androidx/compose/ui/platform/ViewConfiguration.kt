// Stand-in for Compose's androidx.compose.ui.platform.ViewConfiguration (only the touch slop is read).
package androidx.compose.ui.platform

interface ViewConfiguration {
    val touchSlop: Float
}
