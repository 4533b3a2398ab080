// Stand-in for Compose's canvas interface (androidx.compose.ui.graphics.Canvas).
package graphics

interface ComposeCanvas
