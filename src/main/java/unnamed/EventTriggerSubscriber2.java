/*
 * Adapts two static overloads of bo.app.hd.a to Braze's IEventSubscriber and binds the target
 * object. Each triggered event is cast to o5 for index 0 or to db for any other index, and an
 * event of the wrong type throws ClassCastException.
 */
package unnamed;

import bo.app.db;

import com.braze.events.IEventSubscriber;

public final class EventTriggerSubscriber2 implements IEventSubscriber {
    public final int caseIndex;
    public final bo.app.hd target;

    public EventTriggerSubscriber2(bo.app.hd target, int i) {
        this.caseIndex = i;
        this.target = target;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        switch (this.caseIndex) {
            case 0:
                bo.app.hd.a(this.target, (bo.app.o5) obj);
                return;
            default:
                bo.app.hd.a(this.target, (db) obj);
                return;
        }
    }
}
