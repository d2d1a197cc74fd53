/*
 * Binds one captured Function0 to one of sixteen three-argument targets, so a caller expecting a
 * Function3 can carry that callback. In fifteen cases the three arguments are a layout scope, a
 * Composer and a boxed Integer, with the captured Function0 placed first. Case 13 is a layout
 * measure call instead, taking a MeasureScope, a Measurable and Constraints. The selector is fixed
 * at construction, and the callback is the only captured state.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import com.torlavio.unfold.backgroundremoval.compose.BackgroundRemovalBlockedContentOverlayKt;
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsPixelTrackingSectionKt;
import com.torlavio.unfold.biosite.presentation.analytics.composables.BioSiteAnalyticsScreenKt;
import com.torlavio.unfold.biosite.presentation.analytics.composables.BioSiteAnalyticsScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksListScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkSectionEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.emailautomations.EmailAutomationsScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.payments.BioSitePaymentsScreenRouterKt;
import com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics.SduiBiositesAnalyticsCardsContainerKt;
import com.torlavio.unfold.sidemenu.presentation.settings.composables.SettingsScope;
import com.torlavio.unfold.ui.settings.UnfoldSettingsScreenKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu.VideoTimelineEditorBottomMenuKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ScreenComposableLambda implements Function3 {
    // Selects which composable this lambda forwards to.
    public final int classId;
    /**
     * Passed unchanged as the first argument to every target; it is never invoked here.
     */
    public final Function0 content;

    /**
     * Accepts any int. Values of 15 and above, and negatives, go to the default branch, the
     * bottom-menu confirm item.
     */
    public ScreenComposableLambda(Function0 content, int classId) {
        this.classId = classId;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Scope types differ by case. Most cases expect a LazyItemScope, while 1 and 12 expect a
        // ColumnScope, 2 an AnimatedVisibilityScope and 14 a SettingsScope. Passing the wrong
        // scope fails with ClassCastException at the cast.
        switch (this.classId) {
            case 0:
                // Example: new ScreenComposableLambda(onClick, 0).invoke(itemScope, composer, 0)
                // returns AcuityLinksListScreenKt.acuityLinksHeader(onClick, itemScope, composer,
                // 0).
                return AcuityLinksListScreenKt.acuityLinksHeader(this.content, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return AnalyticsPixelTrackingSectionKt.pixelTrackingSectionContentLambda(this.content, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return BackgroundRemovalBlockedContentOverlayKt.blockedContentOverlayContent(this.content, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return BioSiteAnalyticsScreenKt.pixelTrackingSectionRecompose(this.content, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 4:
                // Cases 4 and 6, and cases 5 and 7, call same-named functions from different
                // router classes, so only the selector separates the analytics screen from the
                // audience screen.
                return BioSiteAnalyticsScreenRouterKt.actionItemContent(this.content, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 5:
                return BioSiteAnalyticsScreenRouterKt.retryItemContent(this.content, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 6:
                return BioSiteAudienceScreenRouterKt.actionItemContent(this.content, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 7:
                return BioSiteAudienceScreenRouterKt.retryItemContent(this.content, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 8:
                return BioSiteAudienceScreenRouterKt.errorItemContent(this.content, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 9:
                return BioSitePaymentsScreenRouterKt.errorPlaceholderItem(this.content, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 10:
                return EmailAutomationsScreenRouterKt.renderErrorPlaceholder(this.content, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 11:
                return LinkSectionEditorScreenKt.addNewLinkItem(this.content, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 12:
                return SduiBiositesAnalyticsCardsContainerKt.invokeCardsErrorContent(this.content, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 13:
                // Unlike every other case, the second and third arguments here are a Measurable
                // and Constraints rather than a Composer and an Integer, so nothing is unboxed.
                return TextFieldImplKt.j(this.content, (MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
            case 14:
                return UnfoldSettingsScreenKt.addRestorePurchasesItem(this.content, (SettingsScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return VideoTimelineEditorBottomMenuKt.confirmButtonItem(this.content, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
