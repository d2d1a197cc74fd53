/*
 * Adapts an AnchoredDraggableState to a no-argument Kotlin function that calls one of three static
 * helpers on that state, chosen by the kind code fixed at construction.
 */
package unnamed;

import androidx.compose.material3.internal.AnchoredDraggableState;

import kotlin.jvm.functions.Function0;

public final class AnchoredDraggableDispatcher implements Function0 {

    public final int kind;

    public final AnchoredDraggableState state;

    public AnchoredDraggableDispatcher(AnchoredDraggableState anchoredDraggableState, int kind) {
        this.kind = kind;
        this.state = anchoredDraggableState;
    }

    public final Object invoke() {
        // Kind 0 reaches the return after the switch and calls a, kind 1 calls f, and every other
        // value, including negatives, falls to default and calls c.
        switch (this.kind) {
            default: {
                return AnchoredDraggableState.c(this.state);
            }
            case 1: {
                return AnchoredDraggableState.f(this.state);
            }
            case 0: 
        }
        return AnchoredDraggableState.a(this.state);
    }
}
