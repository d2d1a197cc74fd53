/*
 * Delays one of two static Braze calls until this Function0 is invoked. Both calls take the Braze
 * instance and InAppMessageEvent captured at construction. Selector 0 chooses the first target and
 * every other value the second, and the call's result is returned unchanged.
 */
package unnamed;

import com.braze.Braze;
import com.braze.events.InAppMessageEvent;

import kotlin.jvm.functions.Function0;

public final class InAppMessageDispatch implements Function0 {
    public final Braze braze;
    public final InAppMessageEvent event;
    public final int selector;

    public InAppMessageDispatch(Braze braze, InAppMessageEvent event, int selector) {
        this.selector = selector;
        this.braze = braze;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        Braze braze = this.braze;
        InAppMessageEvent event = this.event;
        switch (this.selector) {
            case 0: return Braze.p2(braze, event);
            default: return Braze.z1(braze, event);
        }
    }
}
