/*
 * Wraps a MultiProcessCoordinator as a no-argument Kotlin function so it can be passed where a
 * Function0 is expected. On each invoke, kind 0 forwards to MultiProcessCoordinator.a, kind 1 to
 * c, and any other kind to b, returning that helper's result.
 */
package unnamed;

import androidx.datastore.core.MultiProcessCoordinator;

import kotlin.jvm.functions.Function0;

public final class CoordinatorInvoker implements Function0 {
    // selects which call invoke() forwards to
    public final int kind;
    public final MultiProcessCoordinator coordinator;

    public CoordinatorInvoker(MultiProcessCoordinator coordinator, int kind) {
        this.kind = kind;
        this.coordinator = coordinator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MultiProcessCoordinator.a(this.coordinator);
            case 1:
                return MultiProcessCoordinator.c(this.coordinator);
            default:
                return MultiProcessCoordinator.b(this.coordinator);
        }
    }
}
