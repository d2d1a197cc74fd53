/*
 * One small holder serves two unrelated callback interfaces, an SQLite statement-pointer consumer
 * and a bandwidth sample-eviction rule, and both read the captured long and target.
 */
package unnamed;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

import org.sqlite.core.DB;
import org.sqlite.core.SafeStmtPtr;

public final class DbPointerConsumer implements SafeStmtPtr.SafePtrConsumer,
        SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    public final long value;
    /**
     * The target is a DB when built with the (DB, long) constructor and a Clock when built with
     * the other. run needs the first and shouldEvictSample the second, or the cast throws
     * ClassCastException.
     */
    public final Object target;

    public DbPointerConsumer(long value, Clock target) {
        this.value = value;
        this.target = target;
    }

    public DbPointerConsumer(DB target, long value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public void run(DB db, long pointer) {
        DB.a((DB) target, value, db, pointer);
    }

    @Override
    public boolean shouldEvictSample(Deque deque) {
        Clock clock = (Clock) this.target;
        return SlidingWeightedAverageBandwidthStatistic.a(value, clock, deque);
    }
}
