/*
 * Packs an analytics event time with a variant code so that one class can serve as several
 * listener-set events. When the listener set delivers the event, invoke casts each listener to
 * AnalyticsListener. It then passes that listener and the stored event time to the static
 * collector helper that the variant selects.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatcher implements ListenerSet.Event {
   public final AnalyticsListener.EventTime eventTime;
   /**
    * Values 0 to 3 each pick a fixed collector helper, and any other value falls through to the
    * default branch.
    */
   public final int variant;

   public AnalyticsEventDispatcher(AnalyticsListener.EventTime eventTime, int variant) {
      this.variant = variant;
      this.eventTime = eventTime;
   }

   @Override
   public final void invoke(Object listener) {
      switch (this.variant) {
         case 0:
            DefaultAnalyticsCollector.b0(this.eventTime, (AnalyticsListener)listener);
            break;
         case 1:
            DefaultAnalyticsCollector.n(this.eventTime, (AnalyticsListener)listener);
            break;
         case 2:
            DefaultAnalyticsCollector.f0(this.eventTime, (AnalyticsListener)listener);
            break;
         case 3:
            DefaultAnalyticsCollector.s0(this.eventTime, (AnalyticsListener)listener);
            break;
         default:
            DefaultAnalyticsCollector.W(this.eventTime, (AnalyticsListener)listener);
            break;
      }
   }
}
