/*
 * Binds a List to one of thirteen composable functions, picked by kind, each taking the list, a
 * Composer and a changed-flags integer. Compose invokes the object with the Composer and flags,
 * and the same captured list reference is passed on every invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberDetailsKt;
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceScreenKt;
import com.torlavio.unfold.library.design.compose.color.ComposableSingletons$UnfoldGradientsKt;
import com.torlavio.unfold.library.design.compose.modifier.ComposableSingletons$GuidelinesKt;
import com.torlavio.unfold.library.design.compose.text.ComposableSingletons$UnfoldTypographyKt;
import com.torlavio.unfold.library.design.compose.tooltip.UnfoldTooltipKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

// Captures a List in a lambda for composable list rendering
public final class ListContentComposable implements Function2 {

    public final List items;
    public final int kind;

    /**
     * kind is not range-checked; any value outside 0 to 11 ends up in the last branch.
     */
    public ListContentComposable(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        // Unboxes the flags argument; a non-Integer throws ClassCastException before any callee
        // runs.
        int changed = (Integer) rawChanged;
        List items = this.items;
        // Example: kind 5 calls audienceMemberListAllPagesInner with the captured list. Kinds 8 to
        // 10 go to the ComposableSingletons holders rather than the audience screens.
        switch (kind) {
            case 0:
                return AudienceMemberDetailsKt.detailsPreviewSurface(items, composer, changed);
            case 1:
                return AudienceMemberDetailsKt.contentPreviewSurfaceLayout(items, composer, changed);
            case 2:
                return AudienceMemberDetailsKt.contentPreviewSurface(items, composer, changed);
            case 3:
                return AudienceMemberDetailsKt.detailsPreviewSurfaceLayout(items, composer, changed);
            case 4:
                return BioSiteAudienceScreenKt.audienceMemberListAllPagesPreviewContent(items, composer, changed);
            case 5:
                return BioSiteAudienceScreenKt.audienceMemberListAllPagesInner(items, composer, changed);
            case 6:
                return BioSiteAudienceScreenKt.audienceMemberListPreviewInner(items, composer, changed);
            case 7:
                return BioSiteAudienceScreenKt.audienceMemberListPreviewContent(items, composer, changed);
            case 8:
                return ComposableSingletons$GuidelinesKt.invokeGuidelinesRows(items, composer, changed);
            case 9:
                return ComposableSingletons$UnfoldGradientsKt.gradientGridContent(items, composer, changed);
            case 10:
                return ComposableSingletons$UnfoldTypographyKt.typographyListContent(items, composer, changed);
            case 11:
                return UnfoldTooltipKt.unfoldTooltipPreviewRow(items, composer, changed);
            // Case 12 and default share one body, so kinds 12, 13 and -1 all call
            // unfoldTooltipPreviewSurface.
            case 12:
            default:
                return UnfoldTooltipKt.unfoldTooltipPreviewSurface(items, composer, changed);
        }
    }
}
