/*
 * Defers one of two static Braze calls, each taking the Braze instance, an event class and an
 * IEventSubscriber. Which call runs depends on which constructor built the object.
 */
package unnamed;

import com.braze.Braze;
import com.braze.events.IEventSubscriber;

import kotlin.jvm.functions.Function0;

public final class BrazeEventLambda implements Function0 {
    // Selects which call invoke() makes
    public final int variant;
    public final Class eventClass;
    public final Braze braze;
    public final IEventSubscriber subscriber;

    /**
     * Subscriber-first argument order sets variant 0, so invoke() calls Braze.z2.
     */
    public BrazeEventLambda(IEventSubscriber iEventSubscriber, Braze braze, Class cls) {
        this.variant = 0;
        this.subscriber = iEventSubscriber;
        this.braze = braze;
        this.eventClass = cls;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        IEventSubscriber iEventSubscriber = this.subscriber;
        Class cls = this.eventClass;
        Braze braze = this.braze;
        switch (i) {
            case 0:
                return Braze.z2(braze, cls, iEventSubscriber);
            default:
                return Braze.r1(braze, cls, iEventSubscriber);
        }
    }

    /**
     * Braze-first argument order sets variant 1, which is the only way to reach the default branch
     * and Braze.r1. The two constructors differ only in the order of their arguments.
     */
    public BrazeEventLambda(Braze braze, Class cls, IEventSubscriber iEventSubscriber) {
        this.variant = 1;
        this.braze = braze;
        this.eventClass = cls;
        this.subscriber = iEventSubscriber;
    }
}
