/*
 * Adapts a sheet value to a Function1 by passing it, with two booleans and three stored functions,
 * to SheetState.Companion.a and returning that result.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetValueChangeHandler implements Function1 {

    public final boolean skipPartiallyExpanded;
    public final boolean skipHiddenState;
    public final Function0 positionalThreshold;
    public final Function0 velocityThreshold;
    public final Function1 confirmValueChange;

    /**
     * The constructor takes skipHiddenState last, and invoke passes it last too, after the sheet
     * value and confirmValueChange.
     */
    public SheetValueChangeHandler(boolean skipPartiallyExpanded, Function0 positionalThresholdFn, Function0 velocityThresholdFn, Function1 confirmValueChangeFn, boolean skipHiddenState) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.positionalThreshold = positionalThresholdFn;
        this.velocityThreshold = velocityThresholdFn;
        this.confirmValueChange = confirmValueChangeFn;
        this.skipHiddenState = skipHiddenState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The sheet value is inserted between the thresholds and confirmValueChange; the other
        // five arguments keep the constructor's order, so a change to either order must be made in
        // both places.
        return ((SheetState.Companion) null).a(skipPartiallyExpanded,
                positionalThreshold,
                velocityThreshold,
                (SheetValue) obj,
                confirmValueChange,
                skipHiddenState);
    }
}
