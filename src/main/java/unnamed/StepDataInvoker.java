/*
 * Defers one of six static calls on a StepData until invoke() runs, then returns that call's
 * result. The mode, fixed at construction, picks the call, and the stored StepData is its only
 * argument.
 */
package unnamed;

import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.SetEmailSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.SetPushNotificationSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.jvm.functions.Function0;

public final class StepDataInvoker implements Function0 {
    // Selects which call invoke() makes.
    public final int mode;
    public final StepData stepData;

    public StepDataInvoker(int mode, StepData stepData) {
        this.mode = mode;
        this.stepData = stepData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = this.mode;
        StepData stepData = this.stepData;
        // Values 0 to 4 each have their own branch; 5 and any value outside 0 to 4, e.g. 9 or -1,
        // call StepData.a.
        switch (mode) {
            case 0:
                return BrazeActionParser.j(stepData);
            case 1:
                return SetEmailSubscriptionStep.b(stepData);
            case 2:
                return SetPushNotificationSubscriptionStep.a(stepData);
            case 3:
                return StepData.g(stepData);
            case 4:
                return StepData.e(stepData);
            default:
                return StepData.a(stepData);
        }
    }
}
