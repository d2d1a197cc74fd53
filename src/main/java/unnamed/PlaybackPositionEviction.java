/*
 * Serves one stored long through two interfaces, a player position supplier and a sample eviction
 * test for a sliding bandwidth statistic, each call forwarding that same value to a static helper.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

public final class PlaybackPositionEviction implements SimpleBasePlayer.PositionSupplier, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {

    public final long timestamp;

    public PlaybackPositionEviction(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public long get() {
        return SimpleBasePlayer.PositionSupplier.a(timestamp);
    }

    @Override
    public boolean shouldEvictSample(Deque deque) {
        return SlidingWeightedAverageBandwidthStatistic.b(timestamp, deque);
    }
}
