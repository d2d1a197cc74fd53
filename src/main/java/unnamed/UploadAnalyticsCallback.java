/*
 * Implements two unrelated callback interfaces over the same three captured values. As a
 * synchronization critical section it runs an uploader step for a transport context and a time. As
 * a listener-set event it reports an event time, a payload and a long to each analytics listener.
 * The interface a caller uses decides how first and second are cast.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadAnalyticsCallback implements ListenerSet.Event, SynchronizationGuard.CriticalSection {
    /**
     * An Uploader when execute is used and an AnalyticsListener.EventTime when invoke is used.
     * Calling the other method throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final long timestamp;

    public UploadAnalyticsCallback(Object first, Object second, long timestamp) {
        this.first = first;
        this.second = second;
        this.timestamp = timestamp;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        return Uploader.g((Uploader) this.first, (TransportContext) this.second, this.timestamp);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // The listener set supplies obj, the listener to notify. The three captured values stay
        // the same for every listener it passes in.
        DefaultAnalyticsCollector.r((AnalyticsListener.EventTime) this.first, this.second, this.timestamp, (AnalyticsListener) obj);
    }
}
