package unnamed;

import bo.app.u4;

import com.braze.Braze;
import com.braze.enums.DelayedInitializationAnalyticsBehavior;

import kotlin.jvm.functions.Function0;

/**
 * Id 0 hands behavior to Braze.Companion.L, and every other id hands the same value to u4.a.
 */
public final class AnalyticsBehaviorFunction implements Function0 {
    public final DelayedInitializationAnalyticsBehavior behavior;
    public final int id;

    public AnalyticsBehaviorFunction(DelayedInitializationAnalyticsBehavior behavior, int id) {
        this.id = id;
        this.behavior = behavior;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Braze.Companion.L(this.behavior);
            default:
                return u4.a(this.behavior);
        }
    }
}
