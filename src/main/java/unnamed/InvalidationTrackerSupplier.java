/*
 * Zero-argument function that holds one Room InvalidationTracker and returns the result of one of
 * the tracker class's static helpers applied to it, picked by the fixed variant.
 */
package unnamed;

import androidx.room.InvalidationTracker;

import kotlin.jvm.functions.Function0;

/**
 * Supplier that calls one of the tracker's static helpers, chosen by variant.
 */
public final class InvalidationTrackerSupplier implements Function0 {

    public final int variant;
    public final InvalidationTracker tracker;

    public InvalidationTrackerSupplier(InvalidationTracker tracker, int variant) {
        this.variant = variant;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke() {
        // 0 calls c, 1 calls a, and every other value calls b.
        switch (variant) {
            case 0:
                return InvalidationTracker.c(tracker);
            case 1:
                return InvalidationTracker.a(tracker);
            default:
                return InvalidationTracker.b(tracker);
        }
    }
}
