// Stand-in for Compose's Density (androidx.compose.ui.unit.Density).
package unit

interface Density
