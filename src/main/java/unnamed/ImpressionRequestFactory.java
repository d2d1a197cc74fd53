/*
 * Builds a platform ReportImpressionRequest from an ad selection ID in a static helper.
 */
package unnamed;

import android.adservices.adselection.ReportImpressionRequest;

public abstract class ImpressionRequestFactory {
    public static ReportImpressionRequest createImpressionRequest(long adSelectionId) {
        return new ReportImpressionRequest(adSelectionId);
    }
}
