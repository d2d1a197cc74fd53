/*
 * Adapts a Braze event subscription to one of three e2.a overloads chosen by kind, each called
 * with the stored e2 instance and the event cast to the matching type.
 */
package unnamed;

import bo.app.e2;

import com.braze.events.IEventSubscriber;

public final class EventSubscriberDispatch implements IEventSubscriber {
    // Selects which event type the received object is cast to.
    public final int kind;
    public final e2 owner;

    public EventSubscriberDispatch(e2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object event) {
        switch (this.kind) {
            case 0:
                e2.a(this.owner, (bo.app.od) event);
                break;
            case 1:
                e2.a(this.owner, (bo.app.be) event);
                break;
            // Any kind other than 0 or 1 casts the event to bo.app.fe; an event of another type
            // throws ClassCastException.
            default:
                e2.a(this.owner, (bo.app.fe) event);
                break;
        }
    }
}
