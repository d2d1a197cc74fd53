/*
 * Binds a FlowLayoutOverflowState and a FlowLineMeasurePolicy into a one-argument function that
 * receives a Placeable. Each call forwards the state, the policy and the placeable to the static
 * helper b for kind 0, or to a for any other kind, and returns that helper's result.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowLineMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

// FlowLayout overflow state: dispatch (state, policy, placeable) to b or a by kind
public final class FlowLayoutOverflowInvoker implements Function1 {
    public final int kind;
    public final FlowLayoutOverflowState state;
    public final FlowLineMeasurePolicy policy;

    public FlowLayoutOverflowInvoker(FlowLayoutOverflowState flowLayoutOverflowState, FlowLineMeasurePolicy flowLineMeasurePolicy, int i) {
        this.kind = i;
        this.state = flowLayoutOverflowState;
        this.policy = flowLineMeasurePolicy;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches pass the same stored state and policy, so the kind alone tells the two
        // calls apart. A non-Placeable argument fails at the cast before either helper runs.
        switch (this.kind) {
            case 0:
                FlowLayoutOverflowState overflowState = this.state;
                return FlowLayoutOverflowState.b(overflowState, this.policy, (Placeable) obj);
            default:
                FlowLayoutOverflowState defaultState = this.state;
                return FlowLayoutOverflowState.a(defaultState, this.policy, (Placeable) obj);
        }
    }
}
