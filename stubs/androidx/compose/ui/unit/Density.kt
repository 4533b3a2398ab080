// Stand-in for Compose's Density (androidx.compose.ui.unit.Density).
package androidx.compose.ui.unit

interface Density
