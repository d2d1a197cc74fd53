/*
 * Captures an int and a StepData. On each invoke, it passes them in that order to one of three
 * StepData static methods chosen by kind and returns the result.
 */
package unnamed;

import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.jvm.functions.Function0;

public final class StepDataFunction0 implements Function0 {
    public final int kind;
    public final int index;
    public final StepData data;

    /**
     * The int that becomes index comes first and the kind last; any kind besides 0 and 1 selects
     * c.
     */
    public StepDataFunction0(int i, StepData stepData, int i2) {
        this.kind = i2;
        this.index = i;
        this.data = stepData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StepData.d(this.index, this.data);
            case 1:
                return StepData.f(this.index, this.data);
            default:
                return StepData.c(this.index, this.data);
        }
    }
}
