/*
 * Adapts a two-argument function call into one of thirty preview-rendering entry points, chosen by
 * an integer id fixed at construction. The caller supplies a Composer and a boxed int. invoke
 * casts both, unboxes the int, and passes them on with the stored changed value, returning
 * whatever the selected target returns. Both stored values are set once and never change, so one
 * instance always routes to the same target with the same first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.app_review.AppReviewBottomSheetLayoutKt;
import com.torlavio.unfold.backgroundremoval.compose.BackgroundRemovalScreenKt;
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsPeriodRadioGroupKt;
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsPixelTrackingSectionKt;
import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberDetailsKt;
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceScreenKt;
import com.torlavio.unfold.biosite.presentation.auth.AccountVerificationScreenKt;
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorFakeTextFieldKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksListScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.appointment.AppointmentScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingScreenKt;
import com.torlavio.unfold.biosite.presentation.growth.BioSiteGrowthScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.payments.BioSitePaymentsScreenRouterKt;
import com.torlavio.unfold.library.design.compose.slider.CenteredSliderKt;
import com.torlavio.unfold.planner.presentation.accounts.connect.ConnectToInstagramAccountMenuKt;
import com.torlavio.unfold.sdui.presentation.nodes.browse.BrowseAllKt;
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetLayoutKt;
import com.torlavio.unfold.ui.home.bottom.BottomNavigationMenuKt;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose.BeatSyncSpeedIndicatorKt;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose.BeatSyncToggleButtonKt;
import com.torlavio.unfold.views.CarouselActionBarKt;

import kotlin.jvm.functions.Function2;

// Single-override lambda wrapper.
public final class AccountScreenComposableLambda implements Function2 {
    /**
     * Passed unchanged as the first argument to every target; it comes from the constructor's
     * first parameter, not its second.
     */
    public final int changed;
    /**
     * Selects the target in invoke. Values 0 through 28 each map to one explicit case, and every
     * other value, including 29, negatives and anything larger, runs the default case.
     */
    public final int id;

    /**
     * p1 must be a Composer and p2 a non-null Integer. Otherwise the cast throws
     * ClassCastException, or unboxing a null p2 throws NullPointerException, before any target
     * runs.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // For example, an instance built with (3, 5) has changed 3 and id 5, so invoke(composer,
        // 0) calls AcuityLinksListScreenKt.ContentPreview$lambda$18(3, composer, 0). One built
        // with (3, 99) reaches the EditPageDurationBottomSheetLayoutKt default instead.
        switch (this.id) {
            case 0: return AccountVerificationScreenKt.PreviewContent$lambda$15(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 1: return AccountVerificationScreenKt.PreviewSentContent$lambda$9(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 2: return AccountVerificationScreenKt.Preview$lambda$8(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 3: return AcuityLinksListScreenKt.EmptyContentPreview$lambda$20(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 4: return AcuityLinksListScreenKt.EditModeContentPreview$lambda$19(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 5: return AcuityLinksListScreenKt.ContentPreview$lambda$18(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 6: return AnalyticsPeriodRadioGroupKt.AnalyticsPeriodRadioGroupPreview$lambda$2(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 7: return AnalyticsPixelTrackingSectionKt.AnalyticsPixelTrackingSectionPreview$lambda$6(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 8: return AppReviewBottomSheetLayoutKt.recomposeLightPreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 9: return AppReviewBottomSheetLayoutKt.AppReviewBottomSheetLayoutPreviewDark$lambda$1(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 10: return AppointmentScreenKt.RescopeAppointmentContentPreview$lambda$35(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 11: return AudienceMemberDetailsKt.UpdateDeleteConfirmationPreview$lambda$8(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 12: return BackgroundRemovalScreenKt.PreviewScreen$lambda$3(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 13: return BeatSyncSpeedIndicatorKt.BeatSyncSpeedIndicatorPreview$lambda$5(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 14: return BeatSyncToggleButtonKt.BeatSyncToggleButtonPreview$lambda$4(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 15: return BioSiteAudienceScreenKt.NoSectionPreview$lambda$28(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 16: return BioSiteAudienceScreenKt.UnpublishedSitePreview$lambda$27(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 17: return BioSiteAudienceScreenKt.ErrorPreview$lambda$25(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 18: return BioSiteAudienceScreenKt.NoMembersPreview$lambda$24(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 19: return BioSiteEditorFakeTextFieldKt.NonEmptyFakeTextFieldPreview$lambda$1(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 20: return BioSiteEditorFakeTextFieldKt.EmptyFakeTextFieldPreview$lambda$0(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 21: return BioSiteGrowthScreenRouterKt.recomposePreview(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 22: return BioSitePaymentsScreenRouterKt.ReceivedPaymentItemPreview$lambda$13(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 23: return BottomNavigationMenuKt.BottomNavigationMenuPreview$lambda$11(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 24: return BrowseAllKt.ComponentPreview$lambda$18(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 25: return CarouselActionBarKt.CarouselActionBarThemedContainerPreview$lambda$6(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 26: return CenteredSliderKt.PreviewCenteredSlider$lambda$9(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 27: return ConnectToInstagramAccountMenuKt.PreviewConnectToInstagramMenu$lambda$10(this.changed, (Composer) p1, ((Integer) p2).intValue());
            case 28: return DigitalDownloadsOnboardingScreenKt.OnboardingScreenPreview$lambda$5(this.changed, (Composer) p1, ((Integer) p2).intValue());
            // The default case doubles as id 29, so inserting a case or reordering the existing
            // ones changes which target any id above 28 reaches.
            default: return EditPageDurationBottomSheetLayoutKt.EditPageDurationBottomSheetLayoutPreviewLight$lambda$1(this.changed, (Composer) p1, ((Integer) p2).intValue());
        }
    }

    /**
     * Parameter order is (changed, id), the reverse of the field declaration order. Swapping the
     * arguments at a call site silently sends a different changed value to a different target.
     */
    public AccountScreenComposableLambda(int i, int i2) {
        this.id = i2;
        this.changed = i;
    }
}
