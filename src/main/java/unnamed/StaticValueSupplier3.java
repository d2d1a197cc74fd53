/*
 * Packs thirty argument-free suppliers into one Function0 type. Each id from 0 to 28 calls its own
 * static factory or accessor and returns what it gives, and every other id calls
 * AudienceMemberDetailsKt.createDeleteConfirmationState. The instance stores nothing but the id,
 * so the same id always reaches the same helper. The helpers come from libraries and from this
 * app's own screens alike.
 */
package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultRegistry;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.AppBarDslKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;

import app.cash.molecule.AndroidUiDispatcher;

import com.facebook.fresco.animation.bitmap.preparation.ondemandanimation.AnimationCoordinator;
import com.torlavio.unfold.adapters.AdjustmentsAdapter;
import com.torlavio.unfold.app_review.AppReviewBottomSheetLayoutKt;
import com.torlavio.unfold.backgroundpicker.backgroundselector.AddBrandColorView;
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsSocialLinksSectionKt;
import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberDetailsKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksDetailScreenKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.AddMediaItemKt;
import com.mellevik.templatedatakit.signing.AndroidSignatureVerifier;

import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage;

import kotlin.jvm.functions.Function0;

public final class StaticValueSupplier3 implements Function0 {
    public final int classId;

    public StaticValueSupplier3(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        // Case labels follow the owning class names in alphabetical order. Callers pass these
        // numbers directly, so changing a label's number rewires whichever caller used it.
        switch (i) {
            case 0:
                return AcceptAllCookiesStorage.c();
            case 1:
                return AccessibilityServiceStateProvider_androidKt.d();
            case 2:
                return ActivityResultRegistry.a();
            case 3:
                return ActivityResultRegistryKt.c();
            case 4:
                return AcuityLinksDetailScreenKt.rememberLinkInputFieldState();
            case 5:
                // Two different classes share the simple name AddBrandColorView. Id 5 uses the
                // imported backgroundselector one, and id 6 uses the one under views.color,
                // written with its full package to tell them apart.
                return AddBrandColorView.ignoreBackPressed();
            case 6:
                return com.torlavio.unfold.views.color.AddBrandColorView.noOpBackPressed();
            case 7:
                return AddMediaItemKt.emptyAddMediaAction();
            case 8:
                return AddMediaItemKt.emptyAddMediaButtonAction();
            case 9:
                return AdjustmentsAdapter.defaultOnItemClick();
            case 10:
                return AdjustmentsAdapter.defaultOnReset();
            case 11:
                return AdjustmentsAdapter.defaultOnApply();
            case 12:
                return AlertDialogKt.b();
            case 13:
                return AnalyticsSocialLinksSectionKt.noOpAction();
            case 14:
                return AndroidSignatureVerifier.defaultLogger();
            case 15:
                return AndroidUiDispatcher.a();
            case 16:
                return AnimationCoordinator.b();
            case 17:
                return AppBarDslKt.a();
            case 18:
                return AppBarKt.t();
            case 19:
                return AppBarKt.n();
            case 20:
                return AppReviewBottomSheetLayoutKt.noOpPositiveClick();
            case 21:
                return AppReviewBottomSheetLayoutKt.noOpNegativeClick();
            // Ids 22 to 28 all reach AudienceMemberDetailsKt through seven distinct helpers, and
            // the default reaches an eighth in that same class.
            case 22:
                return AudienceMemberDetailsKt.noOpContentPreviewCopy();
            case 23:
                return AudienceMemberDetailsKt.noOpDetailsPreviewDelete();
            case 24:
                return AudienceMemberDetailsKt.noOpContentPreviewDismiss();
            case 25:
                return AudienceMemberDetailsKt.noOpMemberDetailAction();
            case 26:
                return AudienceMemberDetailsKt.noOpDetailsPreviewClick();
            case 27:
                return AudienceMemberDetailsKt.noOpDetailsPreviewDismiss();
            case 28:
                return AudienceMemberDetailsKt.noOpDetailsPreviewCancel();
            // The default catches 29 and any id outside 0 to 28, so a mistyped id returns whatever
            // createDeleteConfirmationState gives instead of throwing.
            default:
                return AudienceMemberDetailsKt.createDeleteConfirmationState();
        }
    }
}
