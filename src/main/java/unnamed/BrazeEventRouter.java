/*
 * Adapts one IEventSubscriber to the overloaded static method o7.a. The type given at construction
 * fixes the event class that each triggered object is cast to, and that class decides which
 * overload receives the stored o7 instance together with the event. Apart from that one forwarded
 * call, nothing is returned and no state changes here.
 */
package unnamed;

import bo.app.af;
import bo.app.jf;
import bo.app.o3;
import bo.app.xe;
import bo.app.ya;

import com.braze.events.IEventSubscriber;

public final class BrazeEventRouter implements IEventSubscriber {
    public final /* synthetic */ int type;
    public final /* synthetic */ bo.app.o7 eventManager;

    public /* synthetic */ BrazeEventRouter(bo.app.o7 o7Var, int i) {
        this.type = i;
        this.eventManager = o7Var;
    }

    @Override
    public final void trigger(Object obj) {
        // The cast happens only when trigger runs, so an object of the wrong class for this type
        // throws ClassCastException instead of reaching o7.a.
        switch (this.type) {
            case 0:
                bo.app.o7.a(eventManager, (o3) obj);
                return;
            case 1:
                bo.app.o7.a(eventManager, (bo.app.fg) obj);
                return;
            case 2:
                bo.app.o7.a(eventManager, (bo.app.te) obj);
                return;
            case 3:
                bo.app.o7.a(eventManager, (af) obj);
                return;
            case 4:
                bo.app.o7.a(eventManager, (bo.app.ug) obj);
                return;
            case 5:
                bo.app.o7.a(eventManager, (ya) obj);
                return;
            case 6:
                bo.app.o7.a(eventManager, (jf) obj);
                return;
            case 7:
                bo.app.o7.a(eventManager, (bo.app.ze) obj);
                return;
            case 8:
                bo.app.o7.a(eventManager, (bo.app.u8) obj);
                return;
            case 9:
                bo.app.o7.a(eventManager, (bo.app.sg) obj);
                return;
            case 10:
                bo.app.o7.a(eventManager, (bo.app.a8) obj);
                return;
            case 11:
                // Type 11 treats the event as a Throwable and passes null ahead of it, which
                // selects a three-argument overload rather than the two-argument ones used by
                // every other case.
                bo.app.o7.a(eventManager, null, (Throwable) obj);
                return;
            case 12:
                bo.app.o7.a(eventManager, (bo.app.e0) obj);
                return;
            case 13:
                bo.app.o7.a(eventManager, (bo.app.p3) obj);
                return;
            case 14:
                bo.app.o7.a(eventManager, (bo.app.s5) obj);
                return;
            case 15:
                bo.app.o7.a(eventManager, (bo.app.la) obj);
                return;
            case 16:
                bo.app.o7.a(eventManager, (bo.app.e) obj);
                return;
            case 17:
                bo.app.o7.a(eventManager, (bo.app.h8) obj);
                return;
            case 18:
                bo.app.o7.a(eventManager, (xe) obj);
                return;
            case 19:
                bo.app.o7.a(eventManager, (bo.app.r5) obj);
                return;
            // Every type not matched above, including values above 20 or below 0, is cast to hg.
            default:
                bo.app.o7.a(eventManager, (bo.app.hg) obj);
                return;
        }
    }
}
