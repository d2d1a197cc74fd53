/*
 * Wraps an AnalyticsUpsellClick into a two-argument function that takes a request key and a Bundle
 * and forwards all three to one of two static BioSiteFragment handlers, returning whatever that
 * handler returns. Index 0 chooses handlePixelTrackingResult; every other index chooses
 * handleAnalyticsUpsellResult.
 */
package unnamed;

import android.os.Bundle;

import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsUpsellClick;
import com.torlavio.unfold.biosite.presentation.home.BioSiteFragment;

import kotlin.jvm.functions.Function2;

public final class BioSiteUpsellHandler implements Function2 {
    public final int caseIndex;
    /**
     * Captured once and passed as the first argument to whichever handler runs.
     */
    public final AnalyticsUpsellClick upsellClick;

    public BioSiteUpsellHandler(AnalyticsUpsellClick analyticsUpsellClick, int i) {
        this.caseIndex = i;
        this.upsellClick = analyticsUpsellClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.caseIndex) {
            case 0:
                AnalyticsUpsellClick upsellClick = this.upsellClick;
                // The arguments arrive untyped through Function2, so a caller passing anything but
                // a String and a Bundle gets a ClassCastException here.
                String requestKey = (String) p0;
                Bundle bundleWrapper = (Bundle) p1;
                return BioSiteFragment.handlePixelTrackingResult(upsellClick, requestKey, bundleWrapper);
            default:
                AnalyticsUpsellClick upsellClick2 = this.upsellClick;
                String requestKey2 = (String) p0;
                Bundle bundleWrapper2 = (Bundle) p1;
                return BioSiteFragment.handleAnalyticsUpsellResult(upsellClick2, requestKey2, bundleWrapper2);
        }
    }
}
