/*
 * Subscribes to Braze events for a captured k4, passing each triggered event to the static k4.a
 * overload that matches the kind set at construction.
 */
package unnamed;

import bo.app.af;
import bo.app.k4;

import com.braze.events.IEventSubscriber;

public final class InAppEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final k4 handler;

    public InAppEventSubscriber(k4 handler, int i) {
        this.kind = i;
        this.handler = handler;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        int i = this.kind;
        k4 handler = this.handler;
        // Kind 0 casts the event to af, and any other kind casts it to cf.
        switch (i) {
            case 0:
                k4.a(handler, (af) obj);
                return;
            default:
                k4.a(handler, (bo.app.cf) obj);
                return;
        }
    }
}
