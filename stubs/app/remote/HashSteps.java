// The steps of a Kotlin data class's generated hashCode that AccountUi and UiState call as shared helpers: the field's
// hash added to the running value, then multiplied.
package app.remote;

public final class HashSteps {
    private HashSteps() {
    }

    public static int intStep(int value, int acc, int mult) {
        return (acc + Integer.hashCode(value)) * mult;
    }

    public static int booleanStep(int acc, int mult, boolean value) {
        return (acc + Boolean.hashCode(value)) * mult;
    }
}
