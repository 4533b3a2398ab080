// Stand-in for Compose's canvas interface (androidx.compose.ui.graphics.Canvas).
package androidx.compose.ui.graphics

interface Canvas
