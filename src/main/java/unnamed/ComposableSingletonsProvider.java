/*
 * Returns one of thirty stored values, one per case number, taken from the ComposableSingletons
 * holder classes of several screens and components. No state is involved beyond the number itself.
 * Each invoke calls the static getter again and keeps nothing itself. Numbers 0 through 28 are
 * listed explicitly, and anything else, including negatives, yields the icon catalogue value.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.analytics.composables.ComposableSingletons$AnalyticsPixelTrackingSectionKt;
import com.torlavio.unfold.biosite.presentation.audience.ComposableSingletons$AudienceMemberDetailsKt;
import com.torlavio.unfold.biosite.presentation.audience.ComposableSingletons$BioSiteAudienceScreenKt;
import com.torlavio.unfold.biosite.presentation.audience.ComposableSingletons$BioSiteAudienceScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.components.ComposableSingletons$BioSiteEditorFakeTextFieldKt;
import com.torlavio.unfold.biosite.presentation.edit.iconlibrary.ComposableSingletons$IconCatalogueScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.ComposableSingletons$AcuityLinksListScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.appointment.ComposableSingletons$AppointmentScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.theme.ComposableSingletons$EditThemeTabContentKt;
import com.torlavio.unfold.biosite.presentation.growth.ComposableSingletons$BioSiteGrowthScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.payments.ComposableSingletons$BioSitePaymentsScreenRouterKt;
import com.torlavio.unfold.navigation_header.ComposableSingletons$HighlightedIconButtonKt;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose.ComposableSingletons$BeatSyncSpeedIndicatorKt;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonsProvider implements Function0 {

    /**
     * Only the number is captured, so two instances with equal indices call the same getter.
     */
    public ComposableSingletonsProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(){

        // Cases are ordered by holder class name. The numbers are the contract with whatever code
        // builds instances, so inserting or reordering cases changes what existing indices return.
        switch(index) {
            case 0: return ComposableSingletons$AcuityLinksListScreenKt.previewNoOpCallback1890932741D();
            case 1: return ComposableSingletons$AnalyticsPixelTrackingSectionKt.emptyLambda();
            case 2: return ComposableSingletons$AppointmentScreenKt.noOpFirstAction();
            case 3: return ComposableSingletons$AppointmentScreenKt.noOpSecondAction();
            case 4: return ComposableSingletons$AudienceMemberDetailsKt.onDismissNoOp();
            case 5: return ComposableSingletons$AudienceMemberDetailsKt.onConfirmNoOp();
            // Cases 6 through 13 all read from the same beat-sync holder, and each returns a
            // different stored value.
            case 6: return ComposableSingletons$BeatSyncSpeedIndicatorKt.indicatorContent();
            case 7: return ComposableSingletons$BeatSyncSpeedIndicatorKt.indicatorLabel();
            case 8: return ComposableSingletons$BeatSyncSpeedIndicatorKt.indicatorIcon();
            case 9: return ComposableSingletons$BeatSyncSpeedIndicatorKt.indicatorPreview();
            case 10: return ComposableSingletons$BeatSyncSpeedIndicatorKt.indicatorBackground();
            case 11: return ComposableSingletons$BeatSyncSpeedIndicatorKt.indicatorOverlay();
            case 12: return ComposableSingletons$BeatSyncSpeedIndicatorKt.indicatorSpacer();
            case 13: return ComposableSingletons$BeatSyncSpeedIndicatorKt.indicatorDivider();
            // Cases 14 to 17 share the audience screen holder, and case 18 comes from its router
            // holder.
            case 14: return ComposableSingletons$BioSiteAudienceScreenKt.noOpPublishAction();
            case 15: return ComposableSingletons$BioSiteAudienceScreenKt.noOpErrorAction();
            case 16: return ComposableSingletons$BioSiteAudienceScreenKt.noOpMembersHeaderAction();
            case 17: return ComposableSingletons$BioSiteAudienceScreenKt.noOpNoSectionAction();
            case 18: return ComposableSingletons$BioSiteAudienceScreenRouterKt.noOpRouterHeaderAction();
            case 19: return ComposableSingletons$BioSiteEditorFakeTextFieldKt.onAddTextClick();
            case 20: return ComposableSingletons$BioSiteEditorFakeTextFieldKt.onSomeTextClick();
            case 21: return ComposableSingletons$BioSiteGrowthScreenRouterKt.emptyContent();
            case 22: return ComposableSingletons$BioSitePaymentsScreenRouterKt.emptyAction();
            // Cases 23 to 27 share the theme tab holder in the same way.
            case 23: return ComposableSingletons$EditThemeTabContentKt.themeTabHeader();
            case 24: return ComposableSingletons$EditThemeTabContentKt.themeTabFooter();
            case 25: return ComposableSingletons$EditThemeTabContentKt.themeTabIcon();
            case 26: return ComposableSingletons$EditThemeTabContentKt.themeTabPreview();
            case 27: return ComposableSingletons$EditThemeTabContentKt.themeTabDivider();
            case 28: return ComposableSingletons$HighlightedIconButtonKt.onHighlightedIconClick();
        }

        // Reached for index 29 and for every value not matched above.
        return ComposableSingletons$IconCatalogueScreenKt.successScreenNoOpB();
    }

    /**
     * This value is fixed at construction and is not validated.
     */
    public final int index;
}
