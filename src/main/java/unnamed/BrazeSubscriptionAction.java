/*
 * Pairs a Braze instance with an event subscriber. When invoked, it passes both to one of eleven
 * static Braze methods chosen by the stored index and returns that method's result. Nothing is
 * cached, so each invoke repeats the call.
 */
package unnamed;

import com.braze.Braze;
import com.braze.events.IEventSubscriber;

import kotlin.jvm.functions.Function0;

public final class BrazeSubscriptionAction implements Function0 {
    /**
     * Indices 0 to 9 match the listed cases; 10 and every other value fall through to W1.
     */
    public final int caseIndex;
    public final Braze braze;
    /**
     * Handed unchanged to the chosen method; this class never calls trigger on it itself.
     */
    public final IEventSubscriber subscriber;

    public BrazeSubscriptionAction(Braze braze, IEventSubscriber iEventSubscriber, int i) {
        this.caseIndex = i;
        this.braze = braze;
        this.subscriber = iEventSubscriber;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        IEventSubscriber iEventSubscriber = this.subscriber;
        Braze braze = this.braze;
        switch (i) {
            case 0:
                return Braze.U0(braze, iEventSubscriber);
            case 1:
                return Braze.c3(braze, iEventSubscriber);
            case 2:
                return Braze.a(braze, iEventSubscriber);
            case 3:
                return Braze.O(braze, iEventSubscriber);
            case 4:
                return Braze.y0(braze, iEventSubscriber);
            case 5:
                return Braze.K(braze, iEventSubscriber);
            case 6:
                return Braze.b3(braze, iEventSubscriber);
            case 7:
                return Braze.B1(braze, iEventSubscriber);
            case 8:
                return Braze.y1(braze, iEventSubscriber);
            case 9:
                return Braze.g(braze, iEventSubscriber);
            default:
                return Braze.W1(braze, iEventSubscriber);
        }
    }
}
