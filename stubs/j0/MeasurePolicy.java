// Stand-in for Compose's MeasurePolicy under a made-up name.
package j0;

public interface MeasurePolicy extends D_2 {
}
