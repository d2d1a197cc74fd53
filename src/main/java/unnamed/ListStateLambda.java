/*
 * Shares one LazyListState with several screens by wrapping it as a no-argument function, so each
 * screen reads a value derived from that state only when it calls the function. The variant, set
 * once, selects which of eight screen or library helpers computes the value, and every call passes
 * the same state object to that helper again.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyLayoutSemanticStateKt$LazyLayoutSemanticState$1;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerKt;

import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsTopSocialGridSectionKt;
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterScreenKt;
import com.torlavio.unfold.biosite.presentation.payments.BioSitePaymentsScreenRouterKt;
import com.torlavio.unfold.library.design.compose.scroll.ScrollContextKt;
import com.torlavio.unfold.sounds.presentation.mood.compose.SoundMoodPickerBottomSheetLayoutKt;

import kotlin.jvm.functions.Function0;

public final class ListStateLambda implements Function0 {
    public final int variant;

    /**
     * Holds a reference to the state rather than a snapshot, so each invocation sees whatever the
     * list state holds at that moment.
     */
    public final LazyListState state;

    public ListStateLambda(LazyListState state, int i) {
        this.variant = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 7 each name one helper, and any variant above 7 also lands on the mood picker
        // helper. The case numbers must therefore match the numbers callers pass in, or a screen
        // silently gets another screen's value.
        switch (this.variant) {
            case 0: {
                return AnalyticsTopSocialGridSectionKt.topSocialGridScrollListener(this.state);
            }
            case 1: {
                return BioSiteAudienceScreenRouterKt.audienceListScrollState(this.state);
            }
            case 2: {
                return BioSitePaymentsScreenRouterKt.paymentsListScrollState(this.state);
            }
            case 3: {
                return DatePickerKt.f(this.state);
            }
            case 4: {
                return LazyLayoutSemanticStateKt$LazyLayoutSemanticState$1.a(this.state);
            }
            case 5: {
                return OfferingImporterScreenKt.importerListScrollState(this.state);
            }
            case 6: {
                return ScrollContextKt.listScrollContext(this.state);
            }
            default: {
                return SoundMoodPickerBottomSheetLayoutKt.moodPickerScrollState(this.state);
            }
        }
    }
}
