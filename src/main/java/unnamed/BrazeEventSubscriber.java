package unnamed;

import bo.app.o3;
import bo.app.zc;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;

public final class BrazeEventSubscriber implements IEventSubscriber {

    // Selects which overload trigger forwards to.
    public final int classId;
    public final bo.app.d0 handler;

    public BrazeEventSubscriber(bo.app.d0 handler, int classId) {
        this.classId = classId;
        this.handler = handler;
    }

    @Override
    public final void trigger(Object obj) {
        // classId must match the event type delivered. For example, classId 3 casts to
        // BrazeUserChangeEvent, so any other event object throws ClassCastException. Values above
        // 3 and negative values all cast to o3.
        switch (this.classId) {
            case 0:
                bo.app.d0.a(this.handler, (zc) obj);
                return;
            case 1:
                bo.app.d0.a(this.handler, (bo.app.g0) obj);
                return;
            case 2:
                bo.app.d0.a(this.handler, (bo.app.f0) obj);
                return;
            case 3:
                bo.app.d0.a(this.handler, (BrazeUserChangeEvent) obj);
                return;
            default:
                bo.app.d0.a(this.handler, (o3) obj);
                return;
        }
    }
}
