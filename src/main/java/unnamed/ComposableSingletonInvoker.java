/*
 * Runs one of thirty fixed entry points that take a Composer, chosen by an int given at
 * construction, behind a single Function2 type. No arguments are captured: invoke forwards its own
 * Composer and Integer unchanged to the selected static method and returns that method's result.
 * Most targets sit in screen-specific singleton holders of the app; four live in Compose material
 * and runtime holders. One class can stand for any of these bodies, so a caller only has to keep
 * the right kind value.
 */
package unnamed;

import androidx.compose.material.ComposableSingletons$BottomSheetScaffoldKt;
import androidx.compose.runtime.ComposableSingletons$CompositionKt;
import androidx.compose.runtime.Composer;

import com.torlavio.unfold.app_review.ComposableSingletons$AppReviewBottomSheetLayoutKt;
import com.torlavio.unfold.backgroundremoval.compose.ComposableSingletons$BackgroundRemovalScreenKt;
import com.torlavio.unfold.biosite.presentation.audience.ComposableSingletons$AudienceMemberDetailsKt;
import com.torlavio.unfold.biosite.presentation.audience.ComposableSingletons$BioSiteAudienceScreenKt;
import com.torlavio.unfold.biosite.presentation.components.ComposableSingletons$BioSiteEditorFakeTextFieldKt;
import com.torlavio.unfold.biosite.presentation.components.ComposableSingletons$BioSiteSelectorOverflowMenuKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.appointment.ComposableSingletons$AppointmentScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.ComposableSingletons$DigitalDownloadsOnboardingScreenKt;
import com.torlavio.unfold.biosite.presentation.growth.ComposableSingletons$BioSiteGrowthScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.payments.ComposableSingletons$BioSitePaymentsScreenRouterKt;
import com.torlavio.unfold.planner.presentation.accounts.connect.ComposableSingletons$ConnectToInstagramAccountMenuKt;
import com.torlavio.unfold.ui.home.bottom.ComposableSingletons$BottomNavigationMenuKt;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose.ComposableSingletons$BeatSyncSpeedIndicatorKt;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose.ComposableSingletons$BeatSyncToggleButtonKt;
import com.torlavio.unfold.views.ComposableSingletons$CarouselActionBarKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonInvoker implements Function2 {
    /**
     * Not range-checked. Values 0 to 28 pick a named case, and every other value, negative or
     * larger, runs the digital-downloads onboarding screenPreview.
     */
    public final int kind;

    /**
     * kind is the only state and stays fixed for the instance's life.
     */
    public ComposableSingletonInvoker(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0:
                // The second argument is cast to Integer but not unboxed, so a null reaches the
                // target as null. A first argument that is not a Composer throws
                // ClassCastException.
                return ComposableSingletons$AppReviewBottomSheetLayoutKt.bottomSheetContent((Composer) obj, (Integer) obj2);
            case 1:
                return ComposableSingletons$AppointmentScreenKt.invokeAppointmentPreviewLambda((Composer) obj, (Integer) obj2);
            case 2:
                // Kinds 2 and 3 both call into the audience member details holder.
                return ComposableSingletons$AudienceMemberDetailsKt.previewDeleteConfirmation((Composer) obj, (Integer) obj2);
            case 3:
                return ComposableSingletons$AudienceMemberDetailsKt.previewDetailsSurface((Composer) obj, (Integer) obj2);
            case 4:
                return ComposableSingletons$BackgroundRemovalScreenKt.previewContent((Composer) obj, (Integer) obj2);
            case 5:
                return ComposableSingletons$BeatSyncSpeedIndicatorKt.speedIndicatorContent((Composer) obj, (Integer) obj2);
            case 6:
                return ComposableSingletons$BeatSyncToggleButtonKt.toggleButtonContent((Composer) obj, (Integer) obj2);
            case 7:
                // Kinds 7 to 14 all call the bio-site audience screen holder in pairs: a preview
                // function followed by its surface variant for the members header, no section,
                // error and unpublished site.
                return ComposableSingletons$BioSiteAudienceScreenKt.previewAudienceMembersHeader((Composer) obj, (Integer) obj2);
            case 8:
                return ComposableSingletons$BioSiteAudienceScreenKt.previewMembersHeaderSurface((Composer) obj, (Integer) obj2);
            case 9:
                return ComposableSingletons$BioSiteAudienceScreenKt.previewAudienceNoSection((Composer) obj, (Integer) obj2);
            case 10:
                return ComposableSingletons$BioSiteAudienceScreenKt.previewNoSectionSurface((Composer) obj, (Integer) obj2);
            case 11:
                return ComposableSingletons$BioSiteAudienceScreenKt.previewErrorPlaceholder((Composer) obj, (Integer) obj2);
            case 12:
                return ComposableSingletons$BioSiteAudienceScreenKt.previewErrorSurface((Composer) obj, (Integer) obj2);
            case 13:
                return ComposableSingletons$BioSiteAudienceScreenKt.previewUnpublishedSitePlaceholder((Composer) obj, (Integer) obj2);
            case 14:
                return ComposableSingletons$BioSiteAudienceScreenKt.previewUnpublishedSiteSurface((Composer) obj, (Integer) obj2);
            case 15:
                // Kinds 15 and 16 share the fake text field holder, just as 20 and 21 share the
                // selector overflow menu holder.
                return ComposableSingletons$BioSiteEditorFakeTextFieldKt.SomeTextFieldPreview((Composer) obj, (Integer) obj2);
            case 16:
                return ComposableSingletons$BioSiteEditorFakeTextFieldKt.AddTextFieldPreview((Composer) obj, (Integer) obj2);
            case 17:
                return ComposableSingletons$BioSiteGrowthScreenRouterKt.blogPostCardPreviewContent((Composer) obj, (Integer) obj2);
            case 18:
                return ComposableSingletons$BioSiteGrowthScreenRouterKt.screenPreviewContent((Composer) obj, (Integer) obj2);
            case 19:
                return ComposableSingletons$BioSitePaymentsScreenRouterKt.receivedPaymentItemPreview((Composer) obj, (Integer) obj2);
            case 20:
                return ComposableSingletons$BioSiteSelectorOverflowMenuKt.TextButtonPreview((Composer) obj, (Integer) obj2);
            case 21:
                return ComposableSingletons$BioSiteSelectorOverflowMenuKt.PlusIconPreview((Composer) obj, (Integer) obj2);
            case 22:
                return ComposableSingletons$BottomNavigationMenuKt.BottomNavigationMenuContent((Composer) obj, (Integer) obj2);
            case 23:
                return ComposableSingletons$BottomSheetScaffoldKt.a((Composer) obj, (Integer) obj2);
            case 24:
                return ComposableSingletons$BottomSheetScaffoldKt.b((Composer) obj, (Integer) obj2);
            case 25:
                return ComposableSingletons$CarouselActionBarKt.actionBarContent((Composer) obj, (Integer) obj2);
            case 26:
                // Kind 26 calls b and kind 27 calls a, so kind order does not follow the member
                // letters; swapping these cases changes which body runs.
                return ComposableSingletons$CompositionKt.b((Composer) obj, (Integer) obj2);
            case 27:
                return ComposableSingletons$CompositionKt.a((Composer) obj, (Integer) obj2);
            case 28:
                return ComposableSingletons$ConnectToInstagramAccountMenuKt.renderMenu((Composer) obj, (Integer) obj2);
            // Covers kind 29 and any value not listed above.
            default:
                return ComposableSingletons$DigitalDownloadsOnboardingScreenKt.screenPreview((Composer) obj, (Integer) obj2);
        }
    }
}
