/*
 * Lets an xd object receive Braze events through IEventSubscriber. When kind is 0, trigger casts
 * the incoming event to zc, otherwise to yd, and passes it with the target to the matching xd.a
 * overload. An event of the other type fails the cast.
 */
package unnamed;

import bo.app.xd;
import bo.app.yd;
import bo.app.zc;

import com.braze.events.IEventSubscriber;

public final class EventSubscriberAdapter implements IEventSubscriber {
    // selects which event type is forwarded
    public final int kind;
    public final xd target;

    public EventSubscriberAdapter(xd target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object event) {
        switch (this.kind) {
            case 0:
                xd.a(this.target, (zc) event);
                return;
            default:
                xd.a(this.target, (yd) event);
                return;
        }
    }
}
