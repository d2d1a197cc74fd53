/*
 * Holds a coroutine Channel and, on invoke, hands it to either the mouse-wheel or the trackpad
 * scrolling logic, returning that call's result.
 */
package unnamed;

import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.foundation.gestures.TrackpadScrollingLogic;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.Channel;

// Two zero-argument lambdas over a Channel merged into one class; id selects which body runs.
public final class ChannelScrollFunction implements Function0 {
    public final int id;
    public final Channel channel;

    @Override
    public final Object invoke() {
        // Only id 0 reaches MouseWheelScrollingLogic; every other id, such as 1 or -1, goes to
        // TrackpadScrollingLogic.
        switch (this.id) {
            case 0:
                return MouseWheelScrollingLogic.b(this.channel);
            default:
                return TrackpadScrollingLogic.a(this.channel);
        }
    }

    public ChannelScrollFunction(final Channel channel, final int id) {
        this.id = id;
        this.channel = channel;
    }
}
