package unnamed;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;
import android.window.BackEvent;

// Factory helpers for platform API objects
public abstract class PlatformEventFactory {
    /**
     * BackEvent needs API 34. swipeEdge takes the BackEvent edge constants.
     */
    public static BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }
    
    /**
     * n is passed to the request as its ad selection id.
     */
    public static ReportImpressionRequest createReportImpressionRequest(final long n, final AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(n, adSelectionConfig);
    }
    
    public static void noOpFirst() {
    }
    
    public static void noOpSecond() {
    }
}
