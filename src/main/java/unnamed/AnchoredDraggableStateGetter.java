/*
 * Wraps one anchored draggable state in a no-argument function whose result depends on a kind
 * code. Two codes return a helper's result unchanged, and the other two box a float result into a
 * Float.
 */
package unnamed;

import androidx.compose.material.AnchoredDraggableState;
import androidx.compose.material.SwitchKt;

import kotlin.jvm.functions.Function0;

public final class AnchoredDraggableStateGetter implements Function0 {
    /**
     * Codes 0, 1 and 2 each pick one AnchoredDraggableState helper. Any other value, negatives
     * included, falls to the SwitchKt helper.
     */
    public final int kind;
    public final AnchoredDraggableState state;

    public AnchoredDraggableStateGetter(AnchoredDraggableState anchoredDraggableState, int i) {
        this.kind = i;
        this.state = anchoredDraggableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AnchoredDraggableState.a(this.state);
            case 1:
                return AnchoredDraggableState.f(this.state);
            case 2:
                return Float.valueOf(AnchoredDraggableState.e(this.state));
            default:
                return Float.valueOf(SwitchKt.e(this.state));
        }
    }
}
