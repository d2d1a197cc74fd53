/*
 * Holds a Braze user-change event as a no-argument Kotlin function that can be evaluated later;
 * kind picks which of three static targets gets the event when invoke runs.
 */
package unnamed;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class BrazeUserChangeCallable implements Function0 {
    public final int kind;
    public final BrazeUserChangeEvent event;

    public BrazeUserChangeCallable(BrazeUserChangeEvent brazeUserChangeEvent, int kind) {
        this.kind = kind;
        this.event = brazeUserChangeEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        BrazeUserChangeEvent brazeUserChangeEvent = this.event;
        // Only 0 and 1 are matched; every other kind, negative ones included, takes the default
        // branch.
        switch (i) {
            case 0:
                return BrazeInAppMessageManager.X(brazeUserChangeEvent);
            case 1:
                return bo.app.d0.a(brazeUserChangeEvent);
            default:
                return bo.app.d0.b(brazeUserChangeEvent);
        }
    }
}
