/*
 * Routes each event passed to trigger to one of five handlers. Each handler receives the stored
 * target first and the event second. The int given to the constructor picks the handler, and both
 * objects are cast to the types that handler expects.
 */
package unnamed;

import bo.app.xe;

import com.braze.events.BannerDismissedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.ui.banners.BannerView;

public final class BannerEventSubscriber implements IEventSubscriber {
    /**
     * 0 to 3 select fixed handlers, and every other value reaches the default branch. A target or
     * event of the wrong type for the chosen kind throws ClassCastException when trigger runs.
     */
    public final int kind;
    public final Object target;

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        switch (this.kind) {
            case 0:
                BannerView.d((BannerView) this.target, (BannerDismissedEvent) obj);
                return;
            case 1:
                bo.app.mg.a((bo.app.mg) this.target, (bo.app.dg) obj);
                return;
            case 2:
                bo.app.q5.a((bo.app.q5) this.target, (bo.app.o5) obj);
                return;
            case 3:
                bo.app.qc.a((bo.app.qc) this.target, (bo.app.rc) obj);
                return;
            default:
                bo.app.y1.a((bo.app.y1) this.target, (xe) obj);
                return;
        }
    }

    public BannerEventSubscriber(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
