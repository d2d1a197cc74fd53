/*
 * Captures a long and a q9 value so that a no-argument callback can pass them, in that order, to
 * qg.a when variant is 0, or to qg.b for any other variant. It returns that call's result.
 */
package unnamed;

import bo.app.q9;
import bo.app.qg;

import kotlin.jvm.functions.Function0;

public final class DelayedTriggerAction implements Function0 {
    // Selects which helper call runs.
    public final int variant;
    public final long time;
    public final q9 triggerEvent;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return qg.a(this.time, this.triggerEvent);
            default:
                return qg.b(this.time, this.triggerEvent);
        }
    }

    public DelayedTriggerAction(long time, q9 triggerEvent, int variant) {
        this.variant = variant;
        this.time = time;
        this.triggerEvent = triggerEvent;
    }
}
