/*
 * Pairs a tooltip state with a coroutine scope and runs one of two BasicTooltipKt functions on
 * invoke. Both functions receive the state first and the scope second.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

// Function0 whose mode (set by the chosen constructor) selects which tooltip action runs.
public final class TooltipCoroutineThunk implements Function0 {
    public final int mode;
    public final BasicTooltipState tooltipState;
    public final CoroutineScope scope;

    /**
     * The constructor's parameter order fixes the mode. Scope then state gives mode 0, which calls
     * BasicTooltipKt.b.
     */
    public TooltipCoroutineThunk(CoroutineScope coroutineScope, BasicTooltipState basicTooltipState) {
        this.mode = 0;
        this.scope = coroutineScope;
        this.tooltipState = basicTooltipState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        CoroutineScope coroutineScope = this.scope;
        BasicTooltipState basicTooltipState = this.tooltipState;
        // Only the two constructors set mode, so the default branch is reached only with mode 1.
        switch (i) {
            case 0:
                return BasicTooltipKt.b(basicTooltipState, coroutineScope);
            default:
                return BasicTooltipKt.i(basicTooltipState, coroutineScope);
        }
    }

    /**
     * State then scope gives mode 1, which calls BasicTooltipKt.i. Swapping the arguments at a
     * call site therefore changes which action runs, not just the order.
     */
    public TooltipCoroutineThunk(BasicTooltipState basicTooltipState, CoroutineScope coroutineScope) {
        this.mode = 1;
        this.tooltipState = basicTooltipState;
        this.scope = coroutineScope;
    }
}
