/*
 * Adapts a Braze event subscription so that each triggered event is passed, together with the
 * captured manager, to a static bo.app.g8.a overload.
 */
package unnamed;

import bo.app.ad;
import bo.app.o3;
import bo.app.zc;

import com.braze.events.IEventSubscriber;

public final class EventTypeSubscriber implements IEventSubscriber {
    public final int eventType;
    public final bo.app.g8 manager;

    public EventTypeSubscriber(bo.app.g8 manager, int eventType) {
        this.eventType = eventType;
        this.manager = manager;
    }

    @Override
    public final void trigger(Object o) {
        int eventType = this.eventType;
        bo.app.g8 manager = this.manager;
        // eventType picks the overload through the cast: 0 is o3, 1 is ad, 2 is zc, 3 is j8, and
        // anything else is i8. A subscriber that receives another event class fails with
        // ClassCastException.
        switch (eventType) {
            case 0:
                bo.app.g8.a(manager, (o3) o);
                return;
            case 1:
                bo.app.g8.a(manager, (ad) o);
                return;
            case 2:
                bo.app.g8.a(manager, (zc) o);
                return;
            case 3:
                bo.app.g8.a(manager, (bo.app.j8) o);
                return;
            default:
                bo.app.g8.a(manager, (bo.app.i8) o);
                return;
        }
    }
}
