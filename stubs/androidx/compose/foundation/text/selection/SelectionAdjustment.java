// Stand-in for Compose's SelectionAdjustment.
package androidx.compose.foundation.text.selection;

public interface SelectionAdjustment {
}
