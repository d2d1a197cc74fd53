/*
 * Adapts one of five analytics preview composables to a two-argument function that takes a
 * Composer and an Integer, so the preview can run again later with the data and flags captured at
 * construction. The id set in the constructor picks which preview runs. The preview data and the
 * changed value are stored once and passed unchanged on every call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsGeneralSectionKt;
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsPreviewData;
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsSocialLinksSectionKt;
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsTopLinksSectionKt;
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsTopSocialGridSectionKt;
import com.torlavio.unfold.biosite.presentation.analytics.composables.BioSiteAnalyticsScreenKt;

import kotlin.jvm.functions.Function2;

public final class AnalyticsSectionForwarder implements Function2 {
    /**
     * Selects the target: 0 is the general section, 1 social links, 2 top links and 3 the top
     * social grid. Any other value, including a negative one, falls through to the full analytics
     * screen preview.
     */
    public final int id;
    public final AnalyticsPreviewData previewData;
    public final int changed;

    public AnalyticsSectionForwarder(AnalyticsPreviewData analyticsPreviewData, int changed, int id) {
        this.id = id;
        this.previewData = analyticsPreviewData;
        this.changed = changed;
    }

    // Re-invokes the analytics preview composable selected by id.
    @Override
    public final Object invoke(Object first, Object second) {
        int id = this.id;
        AnalyticsPreviewData analyticsPreviewData = this.previewData;
        int changed = this.changed;
        switch (id) {
            case 0:
                // The casts require a Composer as the first argument and an Integer as the second.
                // Any other type throws ClassCastException before the preview is reached.
                return AnalyticsGeneralSectionKt.generalSectionPreview(analyticsPreviewData, changed, (Composer) first, (Integer) second);
            case 1:
                return AnalyticsSocialLinksSectionKt.socialLinksSectionPreview(analyticsPreviewData, changed, (Composer) first, (Integer) second);
            case 2:
                return AnalyticsTopLinksSectionKt.topLinksSectionPreview(analyticsPreviewData, changed, (Composer) first, (Integer) second);
            case 3:
                return AnalyticsTopSocialGridSectionKt.topSocialGridSectionPreview(analyticsPreviewData, changed, (Composer) first, (Integer) second);
            default:
                return BioSiteAnalyticsScreenKt.analyticsScreenPreview(analyticsPreviewData, changed, (Composer) first, (Integer) second);
        }
    }
}
