/*
 * Binds one AnalyticsPreviewData to a Function2 over a Composer and an Integer. On each call it
 * forwards that data to one of five analytics preview functions chosen by classId, so every
 * preview section and the whole screen can render from the same data object. The argument casts
 * are done once, ahead of the switch, and all branches share them.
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

public final class AnalyticsPreviewLambda implements Function2 {
   // Selects which of the merged lambda bodies invoke() runs.
   public final int classId;
   public final AnalyticsPreviewData previewData;

   public AnalyticsPreviewLambda(AnalyticsPreviewData analyticsPreviewData, int classId) {
      this.classId = classId;
      this.previewData = analyticsPreviewData;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Both casts run before the switch, so arguments of the wrong type throw ClassCastException
      // regardless of classId.
      Composer composer = (Composer)obj;
      // It stays boxed until each branch calls intValue(), so a null here throws
      // NullPointerException inside the chosen branch.
      Integer num = (Integer)obj2;
      switch (this.classId) {
         case 0:
            return AnalyticsGeneralSectionKt.analyticsGeneralSectionPreviewContent(this.previewData, composer, num.intValue());
         case 1:
            return AnalyticsSocialLinksSectionKt.analyticsSocialLinksPreviewBody(this.previewData, composer, num.intValue());
         case 2:
            return AnalyticsTopLinksSectionKt.previewContent(this.previewData, composer, num.intValue());
         case 3:
            return AnalyticsTopSocialGridSectionKt.AnalyticsTopSocialGridSectionPreviewContent(this.previewData, composer, num.intValue());
         // Values 0 to 3 each pick a single section preview. Value 4, and any other value
         // including negatives, reaches the whole-screen preview.
         default:
            return BioSiteAnalyticsScreenKt.previewContent(this.previewData, composer, num.intValue());
      }
   }
}
