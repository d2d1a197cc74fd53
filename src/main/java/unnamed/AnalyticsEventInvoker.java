/*
 * Wraps one analytics event as a ListenerSet.Event: each listener the set visits receives the
 * captured event time, window index and position through one of two DefaultAnalyticsCollector
 * helpers.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
  /**
   * The two constructors differ only in parameter order, (int, long) versus (long, int), and that
   * order alone decides whether u (0) or Q (1) is called.
   */
  public final int selector;  // set by the constructor used: 0 or 1
  public final AnalyticsListener.EventTime eventTime;
  public final int windowIndex;
  public final long positionMs;

  public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int windowIndex, long positionMs) {
    selector = 0;
    this.eventTime = eventTime; this.windowIndex = windowIndex; this.positionMs = positionMs;
  }

  public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, long positionMs, int windowIndex) {
    selector = 1;
    this.eventTime = eventTime; this.positionMs = positionMs; this.windowIndex = windowIndex;
  }

  @Override
  public void invoke(Object listener) {
    // Both branches pass the same three values in the same order; only the helper that receives
    // them differs.
    if (selector == 0) {
      DefaultAnalyticsCollector.u(eventTime, windowIndex, positionMs, (AnalyticsListener) listener);
    } else {
      DefaultAnalyticsCollector.Q(eventTime, windowIndex, positionMs, (AnalyticsListener) listener);
    }
  }
}
