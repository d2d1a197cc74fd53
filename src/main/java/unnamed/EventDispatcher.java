/*
 * Stores two objects and an int so they can be replayed later, either as a listener event or as a
 * critical section. invoke treats its argument as a listener: kind 0 gives an analytics event time
 * and media item to an AnalyticsListener, and any other kind gives two player positions to a
 * Player.Listener. execute ignores kind and passes primary, secondary and index to Uploader.f, so
 * it expects an Uploader and a TransportContext.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class EventDispatcher implements ListenerSet.Event, SynchronizationGuard.CriticalSection {

    public final Object primary;
    public final Object secondary;
    public final int index;
    public final int kind;

    /**
     * This constructor fixes kind at 1, which sends invoke to the default, player-position branch.
     */
    public EventDispatcher(final Player.PositionInfo primary, final Player.PositionInfo secondary, final int index) {
        this.kind = 1;
        this.index = index;
        this.primary = primary;
        this.secondary = secondary;
    }

    public EventDispatcher(final Object primary, final Object secondary, final int index, final int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.index = index;
    }

    @Override
    public Object execute() {
        return Uploader.f((Uploader)this.primary, (TransportContext)this.secondary, this.index);
    }

    @Override
    public void invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                DefaultAnalyticsCollector.m0((AnalyticsListener.EventTime)this.primary, (MediaItem)this.secondary, this.index, (AnalyticsListener)o);
                break;
            }
            default: {
                // Here index is passed first, unlike the analytics call, where it follows the two
                // objects.
                SimpleBasePlayer.D(this.index, (Player.PositionInfo)this.primary, (Player.PositionInfo)this.secondary, (Player.Listener)o);
                break;
            }
        }
    }
}
