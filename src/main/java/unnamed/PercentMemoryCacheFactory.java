/*
 * On invocation, passes a captured percent and target to one of two static functions. Selector 0
 * casts the target to an Android Context for the Coil MemoryCache.Builder function. Any other
 * value casts it to the second function's own class.
 */
package unnamed;

import android.content.Context;

import coil3.memory.MemoryCache;

import kotlin.jvm.functions.Function0;

public final class PercentMemoryCacheFactory implements Function0 {
    /**
     * Stored as Object so one class can carry either type. If the target does not match the
     * selector, the cast throws ClassCastException when invoked, not at construction.
     */
    public final Object target;
    public final double percent;
    public final int selector;

    public PercentMemoryCacheFactory(double percent, Object target, int selector) {
        this.selector = selector;
        this.percent = percent;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        double percent = this.percent;
        switch (this.selector) {
            case 0: return MemoryCache.Builder.b(percent, (Context) target);
            default: return bo.app.we.a(percent, (bo.app.we) target);
        }
    }
}
