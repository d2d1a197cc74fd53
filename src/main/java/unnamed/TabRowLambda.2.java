package unnamed;

import androidx.compose.material.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The three slots are passed in the same order to both targets; variant decides whether the
 * instance measures or composes.
 */
public final class TabRowLambda implements Function2 {
    public final int variant;
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Function3 thirdSlot;

    public TabRowLambda(Function2 firstSlot, Function2 secondSlot, Function3 thirdSlot, int variant) {
        this.variant = variant;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Case 0 needs a SubcomposeMeasureScope and Constraints. Every other variant expects a
        // Composer and an Integer, so one instance cannot serve both roles.
        switch (this.variant) {
            case 0:
                SubcomposeMeasureScope subcomposeMeasureScope = (SubcomposeMeasureScope) p1;
                return TabRowKt.l(this.firstSlot, this.secondSlot, this.thirdSlot, subcomposeMeasureScope, (Constraints) p2);
            default:
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return TabRowKt.c(this.firstSlot, this.secondSlot, this.thirdSlot, composer, intValue);
        }
    }
}
