/*
 * Wraps a Function3 as a Function1 over FlowLayoutOverflowState. The mode picks one of twelve
 * companion helpers spread across the contextual and plain flow row and column overflow types, and
 * invoke returns that helper's result.
 */
package unnamed;

import androidx.compose.foundation.layout.ContextualFlowColumnOverflow;
import androidx.compose.foundation.layout.ContextualFlowRowOverflow;
import androidx.compose.foundation.layout.FlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowRowOverflow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FlowOverflowStateAction implements Function1 {
    public final Function3 block;
    public final int mode;

    public FlowOverflowStateAction(Function3 function3, int mode) {
        this.mode = mode;
        this.block = function3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Function3 function3 = this.block;
        // The argument is cast before the switch, so an argument that is not a
        // FlowLayoutOverflowState fails with ClassCastException in every mode.
        FlowLayoutOverflowState flowLayoutOverflowState = (FlowLayoutOverflowState) value;
        // Modes 0–2 go to ContextualFlowColumnOverflow, 3–5 to ContextualFlowRowOverflow, 6–8 to
        // FlowColumnOverflow and 9 and up to FlowRowOverflow; for example, mode 4 calls
        // ContextualFlowRowOverflow.Companion.e.
        switch (this.mode) {
            case 0:
                return ContextualFlowColumnOverflow.Companion.a(function3, flowLayoutOverflowState);
            case 1:
                return ContextualFlowColumnOverflow.Companion.d(function3, flowLayoutOverflowState);
            case 2:
                return ContextualFlowColumnOverflow.Companion.f(function3, flowLayoutOverflowState);
            case 3:
                return ContextualFlowRowOverflow.Companion.b(function3, flowLayoutOverflowState);
            case 4:
                return ContextualFlowRowOverflow.Companion.e(function3, flowLayoutOverflowState);
            case 5:
                return ContextualFlowRowOverflow.Companion.a(function3, flowLayoutOverflowState);
            case 6:
                return FlowColumnOverflow.Companion.e(function3, flowLayoutOverflowState);
            case 7:
                return FlowColumnOverflow.Companion.f(function3, flowLayoutOverflowState);
            case 8:
                return FlowColumnOverflow.Companion.d(function3, flowLayoutOverflowState);
            case 9:
                return FlowRowOverflow.Companion.f(function3, flowLayoutOverflowState);
            case 10:
                return FlowRowOverflow.Companion.a(function3, flowLayoutOverflowState);
            // Mode 11 lands here, and so does any value outside 0–10, including negatives.
            default:
                return FlowRowOverflow.Companion.d(function3, flowLayoutOverflowState);
        }
    }
}
