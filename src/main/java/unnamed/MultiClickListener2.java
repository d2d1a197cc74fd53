/*
 * View.OnClickListener that lets one class stand in for 30 different click handlers. The stored
 * object and the clicked View go to a static method chosen by caseIndex, which casts the object to
 * that handler's expected type. Indexes 0 to 28 are listed and any other value reaches the last
 * handler. Nothing checks that the stored object's type fits the index until a click arrives; a
 * mismatch then throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerControlView;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.braze.ui.inappmessage.views.InAppMessageModalView;
import com.facebook.FacebookButtonBase;
import com.giphy.sdk.ui.pagination.NetworkStateItemViewHolder;
import com.giphy.sdk.ui.views.GPHMediaTypeView;
import com.giphy.sdk.ui.views.GiphyDialogFragment;
import com.torlavio.unfold.adapters.InstagramPhotoAdapter;
import com.torlavio.unfold.backgroundpicker.imagebackgrounds.ImageBackgroundFragment;
import com.torlavio.unfold.biosite.presentation.analytics.PixelTrackingActivity;
import com.torlavio.unfold.biosite.presentation.analytics.PixelTrackingLocalEditsDialog;
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogLinkedSocialGridEditLinkBinding;
import com.torlavio.unfold.biosite.presentation.databinding.LayoutPaymentsProviderPrerequisiteActionsStepTwoBinding;
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connect.LinkedSocialGridConnectFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.editlink.LinkedSocialGridEditLinkBottomDialogFragment;
import com.torlavio.unfold.biosite.presentation.payments.prerequisites.PaymentsProviderPrerequisitesBottomDialogFragment;
import com.torlavio.unfold.dialog.modal.PlaceholderPickerUnfoldModal;
import com.torlavio.unfold.dialogs.LearnMorePageDialog;
import com.torlavio.unfold.dialogs.MadeWithUnfoldDialog;
import com.torlavio.unfold.export.ExportScreenDialog;
import com.torlavio.unfold.mediapicker.PickerActivity;
import com.torlavio.unfold.planner.presentation.PlannerActivity;
import com.torlavio.unfold.planner.presentation.onboard.FeedPlannerOnboardingFragment;
import com.torlavio.unfold.planner.presentation.share.PostPublishingIndicatorDialog;
import com.torlavio.unfold.planner.presentation.share.PostingSuccessDialog;
import com.torlavio.unfold.product.preview.list.ProductPreviewListFragment;
import com.torlavio.unfold.product.preview.story.ProductPreviewStoryFragment;
import com.torlavio.unfold.sounds.presentation.browse.sections.footer.FooterView;
import com.torlavio.unfold.subscriptions.presentation.upsell.freetrial.FreeTrialUpsellActivity;
import com.torlavio.unfold.subscriptions.presentation.upsell.offer.OfferUpsellActivity;
import com.torlavio.unfold.ui.edit.slideshow.speed.MediaSlideshowSpeedPresetsFragment;

public final class MultiClickListener2 implements View.OnClickListener {
    // Selects which click handler receives the target.
    public final int caseIndex;
    /**
     * Mostly the screen, dialog, view or holder whose handler runs, but for some indexes a binding
     * or a NavDirections value instead; the cast in each branch gives the required type.
     */
    public final Object target;

    /**
     * Arguments arrive as (target, index). Example: new MultiClickListener2(fragment, 28) calls
     * ProductPreviewListFragment.onBackClicked(fragment, view) on click.
     */
    public MultiClickListener2(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        Object obj = this.target;
        // Every branch receives the clicked View unchanged as its second argument.
        switch (i) {
            case 0:
                ExportScreenDialog.onOverlayClicked((ExportScreenDialog) obj, view);
                return;
            case 1:
                FacebookButtonBase.a((FacebookButtonBase) obj, view);
                return;
            case 2:
                FeedPlannerOnboardingFragment.onConnectAccountButtonClicked((FeedPlannerOnboardingFragment) obj, view);
                return;
            case 3:
                FooterView.onFooterClick((FooterView) obj, view);
                return;
            case 4:
                FreeTrialUpsellActivity.onCloseButtonClick((FreeTrialUpsellActivity) obj, view);
                return;
            case 5:
                GPHMediaTypeView.e((GPHMediaTypeView) obj, view);
                return;
            case 6:
                GiphyDialogFragment.d((GiphyDialogFragment) obj, view);
                return;
            case 7:
                ImageBackgroundFragment.onImageBackgroundClick((ImageBackgroundFragment) obj, view);
                return;
            case 8:
                InAppMessageModalView.j((InAppMessageModalView) obj, view);
                return;
            case 9:
                // The handler is declared on the nested InstagramHeaderViewHolder type, yet the
                // target is cast to the outer InstagramPhotoAdapter.
                InstagramPhotoAdapter.InstagramHeaderViewHolder.onOpenDefaultPicker((InstagramPhotoAdapter) obj, view);
                return;
            case 10:
                LearnMorePageDialog.onLearnMoreClick((LearnMorePageDialog) obj, view);
                return;
            case 11:
                LinkedSocialGridConnectFragment.onConnectClick((LinkedSocialGridConnectFragment) obj, view);
                return;
            case 12:
                // Here the target is a BottomDialogLinkedSocialGridEditLinkBinding, while index 13
                // calls the same fragment class with the fragment itself. Because the two indexes
                // need different target types, they are not interchangeable.
                LinkedSocialGridEditLinkBottomDialogFragment.onEditLinkBindingClick((BottomDialogLinkedSocialGridEditLinkBinding) obj, view);
                return;
            case 13:
                LinkedSocialGridEditLinkBottomDialogFragment.onCheckClick((LinkedSocialGridEditLinkBottomDialogFragment) obj, view);
                return;
            case 14:
                MadeWithUnfoldDialog.onMadeWithUnfoldClick((MadeWithUnfoldDialog) obj, view);
                return;
            case 15:
                MediaSlideshowSpeedPresetsFragment.onPresetButtonClick((MediaSlideshowSpeedPresetsFragment) obj, view);
                return;
            case 16:
                // For this index the target is a NavDirections value, handed to Navigation.c
                // together with the clicked view.
                Navigation.c((NavDirections) obj, view);
                return;
            case 17:
                NetworkStateItemViewHolder.a((NetworkStateItemViewHolder) obj, view);
                return;
            case 18:
                OfferUpsellActivity.closeOnClick((OfferUpsellActivity) obj, view);
                return;
            case 19:
                // The target is a LayoutPaymentsProviderPrerequisiteActionsStepTwoBinding, not the
                // bottom dialog fragment whose static method is called.
                PaymentsProviderPrerequisitesBottomDialogFragment.onStepTwoActionClick((LayoutPaymentsProviderPrerequisiteActionsStepTwoBinding) obj, view);
                return;
            case 20:
                PickerActivity.scrollCurrentPageToTop((PickerActivity) obj, view);
                return;
            case 21:
                PixelTrackingActivity.onPixelTrackingClick((PixelTrackingActivity) obj, view);
                return;
            case 22:
                PixelTrackingLocalEditsDialog.onLocalEditsClick((PixelTrackingLocalEditsDialog) obj, view);
                return;
            case 23:
                PlaceholderPickerUnfoldModal.onPlaceholderPickerClick((PlaceholderPickerUnfoldModal) obj, view);
                return;
            case 24:
                PlannerActivity.onPublishModeSwirlDisabledImageViewClick((PlannerActivity) obj, view);
                return;
            case 25:
                PlayerControlView.c((PlayerControlView) obj, view);
                return;
            case 26:
                PostPublishingIndicatorDialog.onCancelButtonClick((PostPublishingIndicatorDialog) obj, view);
                return;
            case 27:
                PostingSuccessDialog.onDoneButtonClick((PostingSuccessDialog) obj, view);
                return;
            case 28:
                ProductPreviewListFragment.onBackClicked((ProductPreviewListFragment) obj, view);
                return;
            // Reached for 29 and for any index not matched above, including negatives.
            default:
                ProductPreviewStoryFragment.onStoryPreviewClick((ProductPreviewStoryFragment) obj, view);
                return;
        }
    }
}
