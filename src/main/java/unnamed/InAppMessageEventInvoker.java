/*
 * Defers one of two static Braze calls on a stored InAppMessageEvent until invoke() runs, then
 * returns that call's result unchanged.
 */
package unnamed;

import com.braze.Braze;
import com.braze.events.InAppMessageEvent;

import kotlin.jvm.functions.Function0;

public final class InAppMessageEventInvoker implements Function0 {
    // Selects which call invoke() makes.
    public final int mode;
    public final InAppMessageEvent event;

    public InAppMessageEventInvoker(InAppMessageEvent event, int mode) {
        this.mode = mode;
        this.event = event;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = this.mode;
        InAppMessageEvent event = this.event;
        // Mode 0 picks Braze.o3; any other value, not just 1, picks Braze.S1.
        switch (mode) {
            case 0:
                return Braze.o3(event);
            default:
                return Braze.S1(event);
        }
    }
}
