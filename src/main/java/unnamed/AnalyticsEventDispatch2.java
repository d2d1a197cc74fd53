/*
 * Packages an analytics event so it can be replayed to listeners later: the constructor captures
 * an event time, two payload objects and an int, and each invoke or accept call passes them, with
 * the listener it is given, to a static handler. Field `kind` picks the handler in invoke: 0 for
 * the two-PositionInfo form, anything else for the load-event form. accept ignores `kind` and
 * always takes the load-event path through MediaSourceEventListener.EventDispatcher. Because the
 * fields are typed Object, the constructor used must match the method later called, or the casts
 * fail.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class AnalyticsEventDispatch2 implements ListenerSet.Event, Consumer {
    public final Object data;
    /**
     * Holds an AnalyticsListener.EventTime for invoke, but accept casts it to
     * MediaSourceEventListener.EventDispatcher, which is why the first constructor takes a plain
     * Object here.
     */
    public final Object eventTime;
    public final Object info;
    /**
     * Read only by invoke: 0 selects DefaultAnalyticsCollector.O, and every other value selects
     * DefaultAnalyticsCollector.q.
     */
    public final int kind;
    public final int windowIndex;

    /**
     * Load-event form. The caller supplies `kind`; for invoke it must be non-zero to reach the q
     * branch. With 0, invoke would try to cast the LoadEventInfo to PositionInfo and throw
     * ClassCastException.
     */
    public AnalyticsEventDispatch2(Object obj, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i, int i2) {
        this.kind = i2;
        this.eventTime = obj;
        this.info = loadEventInfo;
        this.data = mediaLoadData;
        this.windowIndex = i;
    }

    /**
     * Two-PositionInfo form, which always sets kind 0. The int argument is kept in windowIndex and
     * becomes the second argument to O.
     */
    public AnalyticsEventDispatch2(AnalyticsListener.EventTime eventTime, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
        this.kind = 0;
        this.eventTime = eventTime;
        this.windowIndex = i;
        this.info = positionInfo;
        this.data = positionInfo2;
    }

    @Override
    public final void accept(Object obj) {
        // The listener argument is cast to MediaSourceEventListener. This path works only when the
        // object was built with the first constructor and an EventDispatcher as its first
        // argument.
        MediaSourceEventListener.EventDispatcher.c((MediaSourceEventListener.EventDispatcher) this.eventTime, (LoadEventInfo) this.info, (MediaLoadData) this.data, this.windowIndex, (MediaSourceEventListener) obj);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.eventTime;
                Player.PositionInfo positionInfo = (Player.PositionInfo) this.info;
                Player.PositionInfo positionInfo2 = (Player.PositionInfo) this.data;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                // Here the int is the second argument, whereas in q and c it comes fourth.
                DefaultAnalyticsCollector.O(eventTime, this.windowIndex, positionInfo, positionInfo2, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.q((AnalyticsListener.EventTime) this.eventTime, (LoadEventInfo) this.info, (MediaLoadData) this.data, this.windowIndex, (AnalyticsListener) obj);
                return;
        }
    }
}
