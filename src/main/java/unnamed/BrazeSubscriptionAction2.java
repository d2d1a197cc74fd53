/*
 * Captures an event class, a Braze event subscriber and a flag. On invoke it passes all three to
 * one of two static Braze methods and returns that method's result.
 */
package unnamed;

import com.braze.Braze;
import com.braze.events.IEventSubscriber;

import kotlin.jvm.functions.Function0;

public final class BrazeSubscriptionAction2 implements Function0 {
    public final boolean enabled;
    public final int kind;
    public final IEventSubscriber subscriber;
    public final Class type;

    public BrazeSubscriptionAction2(Class cls, IEventSubscriber iEventSubscriber, boolean z, int i) {
        this.kind = i;
        this.type = cls;
        this.subscriber = iEventSubscriber;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        boolean z = this.enabled;
        IEventSubscriber iEventSubscriber = this.subscriber;
        Class cls = this.type;
        // Kind 0 calls Braze.f1, and every other value calls Braze.q0, with the same three
        // arguments in the same order.
        return i != 0 ? Braze.q0(cls, iEventSubscriber, z) : Braze.f1(cls, iEventSubscriber, z);
    }
}
