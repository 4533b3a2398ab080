// Stand-in for Compose's LayoutDirection (androidx.compose.ui.unit.LayoutDirection).
package unit

enum class LayoutDirection { Ltr, Rtl }
