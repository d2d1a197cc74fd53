package unnamed;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;
import com.braze.events.InAppMessageEvent;
import com.braze.events.SdkDataWipeEvent;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

public final class BrazeEventForwarder implements IEventSubscriber {
    /**
     * 0 expects BrazeUserChangeEvent and 1 expects InAppMessageEvent; every other value treats the
     * event as SdkDataWipeEvent. The value must match the event class subscribed for, or the cast
     * throws ClassCastException.
     */
    public final int eventType;
    public final BrazeInAppMessageManager manager;

    public BrazeEventForwarder(BrazeInAppMessageManager brazeInAppMessageManager, int i) {
        this.eventType = i;
        this.manager = brazeInAppMessageManager;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        switch (this.eventType) {
            case 0:
                BrazeInAppMessageManager.J(this.manager, (BrazeUserChangeEvent) obj);
                return;
            case 1:
                BrazeInAppMessageManager.r(this.manager, (InAppMessageEvent) obj);
                return;
            default:
                BrazeInAppMessageManager.c0(this.manager, (SdkDataWipeEvent) obj);
                return;
        }
    }
}
