/*
 * Groups static helpers that construct platform objects and two empty methods. The factories only
 * forward their arguments to the platform constructors.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;
import android.window.BackEvent;

// Factory helpers for platform API objects
public abstract class PlatformEventFactory {
    /**
     * BackEvent expects progress in the range 0 to 1 and swipeEdge set to BackEvent.EDGE_LEFT or
     * BackEvent.EDGE_RIGHT. Touch coordinates are passed as given.
     */
    public static BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }
    
    /**
     * adSelectionId is passed to the request as it is.
     */
    public static ReportImpressionRequest createReportImpressionRequest(final long adSelectionId, final AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
    }
    
    /**
     * Returns at once with no side effects, as does noOpSecond.
     */
    public static void noOpFirst() {
    }
    
    public static void noOpSecond() {
    }
}
