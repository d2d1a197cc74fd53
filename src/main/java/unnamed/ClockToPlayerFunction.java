/*
 * Guava Function that takes a Clock and passes it, with the AnalyticsCollector stored at
 * construction, to one of two ExoPlayer.Builder static methods, returning that method's result.
 * The kind field picks the method: 0 takes the first branch, and every other value takes the
 * default.
 */
package unnamed;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;

import com.google.common.base.Function;

public final class ClockToPlayerFunction implements Function {
    public final int kind;
    public final AnalyticsCollector collector;

    public ClockToPlayerFunction(AnalyticsCollector analyticsCollector, int i) {
        this.kind = i;
        this.collector = analyticsCollector;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        AnalyticsCollector analyticsCollector = this.collector;
        // The cast runs before the switch, so an input that is not a Clock throws
        // ClassCastException whatever kind is set.
        Clock clock = (Clock) obj;
        switch (i) {
            case 0:
                return ExoPlayer.Builder.r(analyticsCollector, clock);
            default:
                return ExoPlayer.Builder.o(analyticsCollector, clock);
        }
    }
}
