/*
 * One View.OnClickListener class serves 26 different click handlers. The selector fixed at
 * construction decides which static handler onClick calls. The two captured objects, owner and
 * extra, are cast to that handler's parameter types and passed on together with the clicked view.
 * The handlers cover account lists, payment setup, pixel tracking, planner dialogs, brand kit
 * sheets, slideshow editing, sharing and media pickers. Both fields are plain Object, so the
 * compiler cannot match them to the selector. A wrong pairing only fails when the view is clicked.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.torlavio.unfold.backgroundpicker.model.Background;
import com.torlavio.unfold.backgroundpicker.videobackgrounds.VideoBackgroundAdapter;
import com.torlavio.unfold.biosite.domain.payments.SupportedCurrency;
import com.torlavio.unfold.biosite.presentation.analytics.PixelTrackingActivity;
import com.torlavio.unfold.biosite.presentation.databinding.ActivityPixelTrackingBinding;
import com.torlavio.unfold.biosite.presentation.edit.sections.tipping.TippingFragment;
import com.torlavio.unfold.biosite.presentation.edit.templates.TemplateAdapter;
import com.torlavio.unfold.biosite.presentation.payments.prerequisites.PaymentsProviderPrerequisitesBottomDialogFragment;
import com.torlavio.unfold.biosite.presentation.payments.providers.AvailableCurrenciesAdapter;
import com.torlavio.unfold.biosite.presentation.payments.providers.PaymentsProviderCommand;
import com.torlavio.unfold.biosite.presentation.payments.providers.PaymentsProviderFragment;
import com.torlavio.unfold.biosite.presentation.payments.providers.StoreCurrencySelectionFragment;
import com.torlavio.unfold.biosite.presentation.publish.PublishBioSiteScreenState;
import com.torlavio.unfold.biosite.presentation.share.ShareBioSiteFragment;
import com.torlavio.unfold.biosite.presentation.share.ShareOptionsAdapter;
import com.torlavio.unfold.databinding.BottomSheetRemoveAssetBinding;
import com.torlavio.unfold.databinding.BottomSheetUploadBrandMediaBinding;
import com.torlavio.unfold.databinding.LayoutSearchUnsplashBinding;
import com.torlavio.unfold.dialog.modal.PlaceholderPickerUnfoldModal;
import com.torlavio.unfold.library.design.extension.ViewExtensionsKt;
import com.torlavio.unfold.mediapicker.unsplash.UnsplashPickerFragment;
import com.torlavio.unfold.models.StoryItem;
import com.torlavio.unfold.planner.presentation.accounts.multipleaccount.MultipleAccountsListAdapter;
import com.torlavio.unfold.planner.presentation.benefits.PlannerBenefitBottomDialog;
import com.torlavio.unfold.planner.presentation.databinding.BottomScheduleChooserBinding;
import com.torlavio.unfold.planner.presentation.databinding.FragmentShareMediaForBusinessBinding;
import com.torlavio.unfold.planner.presentation.schedule.picker.ScheduleTypeChooserDialog;
import com.torlavio.unfold.planner.presentation.share.ShareMediaForBusinessDialog;
import com.torlavio.unfold.sdui.domain.models.nodes.SduiQuickSearchShortcut;
import com.torlavio.unfold.sdui.presentation.nodes.quicksearch.SduiQuickSearchAdapter;
import com.torlavio.unfold.ui.brandkitv2.editing.remove.RemoveAssetBottomSheet;
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet;
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssetType;
import com.torlavio.unfold.ui.brandkitv2.seeall.SeeAllAssetsActivity;
import com.torlavio.unfold.ui.edit.slideshow.SlideItemHolder;
import com.torlavio.unfold.ui.edit.slideshow.SlideState;
import com.torlavio.unfold.ui.projects.engine.component.impl.media.UiMediaContainer;
import com.torlavio.unfold.ui.projects.engine.info.ProjectPageContext;
import com.torlavio.unfold.views.UnfoldEditTextContainer;
import com.torlavio.unfold.views.WebStoryView;

import kotlin.jvm.functions.Function0;

public final class ViewClickRouter implements View.OnClickListener {
    /**
     * Second argument of the chosen handler, whose type depends on the selector: for example a
     * String in cases 3 and 11, a Function0 in case 24 and a Context in the default.
     */
    public final Object extra;
    /**
     * First argument of the chosen handler. It is mostly the component that owns the view. In
     * cases 6, 8 and 21 it is instead a message type or a view binding, and the component is
     * passed as extra.
     */
    public final Object owner;
    public final int selector;

    /**
     * Neither object is checked against the selector here, so a mismatch shows up later as
     * ClassCastException inside onClick. Null values pass the casts and reach the handler.
     */
    public ViewClickRouter(Object owner, Object extra, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Object owner = this.owner;
        Object extra = this.extra;
        // Each branch ends in break because onClick returns nothing. Without the break, control
        // would fall into the next case and run a second handler on the same click.
        switch (this.selector) {
            // Cases 0, 13 and 17 pair an adapter with one of its view holders, while case 9 passes
            // a view holder with an SduiQuickSearchShortcut.
            case 0: MultipleAccountsListAdapter.ViewHolder.onItemClicked((MultipleAccountsListAdapter) owner, (MultipleAccountsListAdapter.ViewHolder) extra, view); break;
            case 1: PaymentsProviderFragment.openStoreCurrencySelection((PaymentsProviderFragment) owner, (PaymentsProviderCommand.ShowIntegrationDetails) extra, view); break;
            case 2: PaymentsProviderPrerequisitesBottomDialogFragment.onCopyLinkClick((PaymentsProviderPrerequisitesBottomDialogFragment) owner, (PublishBioSiteScreenState) extra, view); break;
            // Cases 3 and 4 both target PixelTrackingActivity, but they call two differently named
            // handlers, not overloads chosen by argument type.
            case 3: PixelTrackingActivity.onTextActionClicked((PixelTrackingActivity) owner, (String) extra, view); break;
            case 4: PixelTrackingActivity.onBindingClicked((PixelTrackingActivity) owner, (ActivityPixelTrackingBinding) extra, view); break;
            case 5: PlaceholderPickerUnfoldModal.onPlaceholderClicked((PlaceholderPickerUnfoldModal) owner, (PlaceholderPickerUnfoldModal.Placeholder) extra, view); break;
            // Here owner is the MessageType and extra is the dialog, the reverse of the
            // owner-then-component order most cases use. Swapping them at construction breaks both
            // casts.
            case 6: PlannerBenefitBottomDialog.onLearnMoreClicked((PlannerBenefitBottomDialog.MessageType) owner, (PlannerBenefitBottomDialog) extra, view); break;
            case 7: RemoveAssetBottomSheet.onActionClicked((RemoveAssetBottomSheet) owner, (BottomSheetRemoveAssetBinding) extra, view); break;
            // Binding first and dialog second, as in case 21; building the listener with the order
            // reversed fails at the cast on click.
            case 8: ScheduleTypeChooserDialog.onScheduleButtonClick((BottomScheduleChooserBinding) owner, (ScheduleTypeChooserDialog) extra, view); break;
            case 9: SduiQuickSearchAdapter.ViewHolder.onItemClicked((SduiQuickSearchAdapter.ViewHolder) owner, (SduiQuickSearchShortcut) extra, view); break;
            case 10: SeeAllAssetsActivity.onAssetTypeClicked((SeeAllAssetsActivity) owner, (BrandKitAssetType) extra, view); break;
            case 11: ShareBioSiteFragment.openCustomDomainSearch((ShareBioSiteFragment) owner, (String) extra, view); break;
            case 12: ShareMediaForBusinessDialog.onPostButtonClick((ShareMediaForBusinessDialog) owner, (FragmentShareMediaForBusinessBinding) extra, view); break;
            case 13: ShareOptionsAdapter.onViewHolderClicked((ShareOptionsAdapter) owner, (ShareOptionsAdapter.ViewHolder) extra, view); break;
            case 14: SlideItemHolder.onRemoveClicked((SlideItemHolder) owner, (SlideState) extra, view); break;
            // The extra here is itself an OnClickListener, carried as Object and cast back before
            // being passed with the Snackbar.
            case 15: Snackbar.a((Snackbar) owner, (View.OnClickListener) extra, view); break;
            case 16: StoreCurrencySelectionFragment.onDoneClicked((StoreCurrencySelectionFragment) owner, (AvailableCurrenciesAdapter) extra, view); break;
            case 17: TemplateAdapter.ViewHolder.onItemClick((TemplateAdapter) owner, (TemplateAdapter.ViewHolder) extra, view); break;
            case 18: TippingFragment.onCurrencyClicked((TippingFragment) owner, (SupportedCurrency) extra, view); break;
            case 19: UiMediaContainer.onMediaClicked((UiMediaContainer) owner, (ProjectPageContext) extra, view); break;
            case 20: UnfoldEditTextContainer.deleteTextBox((UnfoldEditTextContainer) owner, (StoryItem) extra, view); break;
            case 21: UnsplashPickerFragment.onSearchLayoutClicked((LayoutSearchUnsplashBinding) owner, (UnsplashPickerFragment) extra, view); break;
            case 22: UploadAssetsBottomSheet.onUploadClick((UploadAssetsBottomSheet) owner, (BottomSheetUploadBrandMediaBinding) extra, view); break;
            case 23: VideoBackgroundAdapter.notifyVideoClicked((VideoBackgroundAdapter) owner, (Background.Video) extra, view); break;
            // The owner here is a View that may differ from the clicked view argument, and the
            // extra is any Function0; both views are passed on.
            case 24: ViewExtensionsKt.invokeClickAction((View) owner, (Function0) extra, view); break;
            // Handles 25 and every value outside 0 to 24, expecting a WebStoryView and a Context.
            // An unknown selector paired with other types therefore fails at these casts.
            default: WebStoryView.copyWebStoryLink((WebStoryView) owner, (Context) extra, view); break;
        }
    }
}
