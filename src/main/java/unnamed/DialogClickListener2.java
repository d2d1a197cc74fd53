/*
 * Serves as one click listener class for many unrelated screens, sheets, views and view holders.
 * It holds an untyped target and an integer selector, and on a click it casts the target to the
 * type that selector expects. It then passes the target and the clicked view to that type's static
 * handler. The selector and target must be paired correctly when the listener is built, because a
 * mismatched pair fails with a ClassCastException only at click time. Selectors 0 to 22 each map
 * to one handler, and every other value reaches the last branch.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.facebook.internal.WebDialog;
import com.giphy.sdk.ui.views.UserProfileInfoDialog;
import com.torlavio.unfold.adapters.WebStoryPrivacyAdapter;
import com.torlavio.unfold.adapters.sticker.StickerHolder;
import com.torlavio.unfold.announcement.component.toast.ToastAnnouncement;
import com.torlavio.unfold.biosite.presentation.payments.providers.StripeSetupActivity;
import com.torlavio.unfold.planner.presentation.schedule.ScheduledPostsDialog;
import com.torlavio.unfold.planner.presentation.schedule.common.ScheduleSuccessDialog;
import com.torlavio.unfold.planner.presentation.schedule.picker.ScheduleTypeChooserDialog;
import com.torlavio.unfold.planner.presentation.share.ShareMediaForBusinessDialog;
import com.torlavio.unfold.sdui.presentation.nodes.for_you.SduiForYouView;
import com.torlavio.unfold.squarespace.promo.SquarespaceProductDetailActivity;
import com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionActivity;
import com.torlavio.unfold.ui.brandkitv2.editing.remove.RemoveAssetBottomSheet;
import com.torlavio.unfold.ui.brandkitv2.seeall.SeeAllAssetsActivity;
import com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowBottomSheetFragment;
import com.torlavio.unfold.ui.sticker.StickersMenuView;
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerButtonAdapter;
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerDialog;
import com.torlavio.unfold.util.UnfoldUtil;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingBottomSheet;
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsBottomSheet;
import com.torlavio.unfold.views.UnfoldSpinner;
import com.torlavio.unfold.views.text.TextTypeView;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int classId;
    /**
     * Typed as Object so one field can hold any of the 24 target types; only the selector tells
     * which type it really is.
     */
    public final Object target;

    /**
     * As in every class in this package, the selector comes last in the constructor and is stored
     * unchanged.
     */
    public DialogClickListener2(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both fields are copied into locals once before the switch, and each branch returns right
        // after its handler, so exactly one handler runs per click.
        int i = this.classId;
        Object obj = this.target;
        switch (i) {
            case 0:
                RemoveAssetBottomSheet.onCancelClicked((RemoveAssetBottomSheet) obj, view);
                return;
            case 1:
                ScheduleSuccessDialog.onCloseClicked((ScheduleSuccessDialog) obj, view);
                return;
            case 2:
                ScheduleTypeChooserDialog.onCancelClick((ScheduleTypeChooserDialog) obj, view);
                return;
            case 3:
                ScheduledPostsDialog.onCloseClicked((ScheduledPostsDialog) obj, view);
                return;
            case 4:
                SduiForYouView.onShuffleClicked((SduiForYouView) obj, view);
                return;
            case 5:
                SeeAllAssetsActivity.onViewClicked((SeeAllAssetsActivity) obj, view);
                return;
            case 6:
                ShareMediaForBusinessDialog.onCancelButtonClick((ShareMediaForBusinessDialog) obj, view);
                return;
            case 7:
                SquarespaceProductDetailActivity.onCloseClicked((SquarespaceProductDetailActivity) obj, view);
                return;
            case 8:
                StickerHolder.onItemClicked((StickerHolder) obj, view);
                return;
            case 9:
                StickersMenuView.hideOnRootClick((StickersMenuView) obj, view);
                return;
            case 10:
                StripeSetupActivity.onCloseClicked((StripeSetupActivity) obj, view);
                return;
            case 11:
                SubscriptionActivity.onCloseButtonClicked((SubscriptionActivity) obj, view);
                return;
            case 12:
                TemplatePickerButtonAdapter.TemplateFamilyViewHolder.onViewClicked((TemplatePickerButtonAdapter.TemplateFamilyViewHolder) obj, view);
                return;
            case 13:
                TemplatePickerDialog.onFavoriteIconClicked((TemplatePickerDialog) obj, view);
                return;
            case 14:
                TemplateSlideshowBottomSheetFragment.onBackButtonClicked((TemplateSlideshowBottomSheetFragment) obj, view);
                return;
            case 15:
                TextTypeView.onViewClicked((TextTypeView) obj, view);
                return;
            case 16:
                ToastAnnouncement.onViewClicked((ToastAnnouncement) obj, view);
                return;
            case 17:
                UnfoldSpinner.onViewClicked((UnfoldSpinner) obj, view);
                return;
            case 18:
                // Unlike the other branches, this one casts to the general AppCompatDialog type
                // rather than a concrete screen, so any such dialog works with selector 18.
                UnfoldUtil.onDialogViewClicked((AppCompatDialog) obj, view);
                return;
            case 19:
                UserProfileInfoDialog.c((UserProfileInfoDialog) obj, view);
                return;
            case 20:
                VideoMusicScrubbingBottomSheet.onSubscriptionTooltipClicked((VideoMusicScrubbingBottomSheet) obj, view);
                return;
            case 21:
                VideoTransitionsBottomSheet.onViewClicked((VideoTransitionsBottomSheet) obj, view);
                return;
            case 22:
                WebDialog.c((WebDialog) obj, view);
                return;
            // Any unexpected selector, such as 30 or -1, also lands here, and the cast then
            // requires a privacy-adapter view holder as the target.
            default:
                WebStoryPrivacyAdapter.ViewHolder.handleOptionClick((WebStoryPrivacyAdapter.ViewHolder) obj, view);
                return;
        }
    }
}
