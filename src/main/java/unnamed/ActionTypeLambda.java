/*
 * Wraps a BrazeActionParser.ActionType and a StepData as a no-argument Kotlin function, so the
 * pair can be stored and evaluated later. Calling invoke() passes both captured values to one of
 * two static BrazeActionParser methods, chosen by the mode fixed at construction.
 */
package unnamed;

import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.jvm.functions.Function0;

public final class ActionTypeLambda implements Function0 {
    // Selects which call invoke() makes.
    public final int mode;
    public final BrazeActionParser.ActionType actionType;
    public final StepData stepData;

    public ActionTypeLambda(BrazeActionParser.ActionType actionType, StepData stepData, int i) {
        this.mode = i;
        this.actionType = actionType;
        this.stepData = stepData;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        StepData stepData = this.stepData;
        BrazeActionParser.ActionType actionType = this.actionType;
        // Only mode 0 reaches e; every other value, including negative or unexpected ones, falls
        // through to b.
        switch (i) {
            case 0:
                return BrazeActionParser.e(actionType, stepData);
            default:
                return BrazeActionParser.b(actionType, stepData);
        }
    }
}
