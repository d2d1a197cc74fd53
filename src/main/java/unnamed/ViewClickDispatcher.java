/*
 * Implements Android click handling for many unrelated views through one listener class that
 * captures two objects and a kind number. On a click, the kind picks a static handler, the two
 * captured objects are cast to that handler's expected types and passed with the clicked View, and
 * the handler runs; nothing is returned. The meaning and order of the two objects change per kind,
 * so the code creating a listener must pair each kind with matching objects. A nested Stateless
 * listener covers handlers that need only the clicked View.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.braze.ui.inappmessage.views.InAppMessageFullView;
import com.torlavio.unfold.adapters.AdjustmentHolder;
import com.torlavio.unfold.adapters.AdjustmentItem;
import com.torlavio.unfold.adapters.FontListAdapter;
import com.torlavio.unfold.adapters.FontTypeListItem;
import com.torlavio.unfold.adapters.sticker.BrandStickerHolder;
import com.torlavio.unfold.adapters.sticker.StickerListItem;
import com.torlavio.unfold.backgroundpicker.backgroundselector.BackgroundPickerColorsAdapter;
import com.torlavio.unfold.backgroundpicker.eyedrop.EyeDropView;
import com.torlavio.unfold.backgroundpicker.imagebackgrounds.ImageBackgroundAdapter;
import com.torlavio.unfold.backgroundpicker.model.Background;
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite;
import com.torlavio.unfold.biosite.domain.payments.SupportedCurrency;
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView;
import com.torlavio.unfold.biosite.presentation.databinding.FragmentEditBioSiteLinkedSocialGridConnectBinding;
import com.torlavio.unfold.biosite.presentation.databinding.LayoutBioSiteEditorInputBinding;
import com.torlavio.unfold.biosite.presentation.edit.font.AvailableFontsAdapter;
import com.torlavio.unfold.biosite.presentation.edit.sections.BaseSectionEditorFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.FooterAction;
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connect.LinkedSocialGridConnectFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.social.EditBioSiteSocialsViewIconsAdapter;
import com.torlavio.unfold.biosite.presentation.edit.sections.supportme.AvailableSupportMePlatformAdapter;
import com.torlavio.unfold.biosite.presentation.edit.sections.supportme.SupportMeUiModel;
import com.torlavio.unfold.biosite.presentation.growth.EditUsernameFragment;
import com.torlavio.unfold.biosite.presentation.payments.providers.AvailableCurrenciesAdapter;
import com.torlavio.unfold.coachmark.CoachmarkView;
import com.torlavio.unfold.content_creator_menu.ContentCreatorMenuAdapter;
import com.torlavio.unfold.databinding.FragmentGifsBinding;
import com.torlavio.unfold.library.design.bottomsheet.BottomSheetHost;
import com.torlavio.unfold.duration_picker.components.preset.DurationPreset;
import com.torlavio.unfold.duration_picker.components.preset.DurationPresetsView;
import com.torlavio.unfold.export.adapter.ExportOptionsListAdapter;
import com.torlavio.unfold.library.design.color.ColoredCircleButton;
import com.torlavio.unfold.mediapicker.gallery.GalleryMediaAdapter;
import com.torlavio.unfold.mediapicker.gallery.models.Media;
import com.torlavio.unfold.models.Color;
import com.torlavio.unfold.models.Sticker;
import com.torlavio.unfold.subscriptions.presentation.comparison.ContentViewHolder;
import com.torlavio.unfold.ui.camera.CameraMediaAdapter;
import com.torlavio.unfold.ui.contextmenu.ContextMenuOption;
import com.torlavio.unfold.ui.contextmenu.ContextMenuOptionsAdapter;
import com.torlavio.unfold.ui.pro.adapter.BrandColorsAdapter;
import com.torlavio.unfold.ui.pro.adapter.BrandFontsAdapter;
import com.torlavio.unfold.ui.pro.adapter.BrandStickersAdapter;
import com.torlavio.unfold.ui.sticker.gifs.GifsFragment;
import com.torlavio.unfold.views.color.AddBrandColorView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.giphy.sdk.ui.views.dialogview.GiphyDialogViewExtConfirmationKt;
import com.giphy.sdk.ui.views.dialogview.GiphyDialogViewExtVideoKt;
import com.torlavio.unfold.library.design.radiogroup.RadioGroup;
import com.torlavio.unfold.ui.projects.engine.component.impl.media.UiMediaContainer;
import com.torlavio.unfold.views.WebStorySetting;

public final class ViewClickDispatcher implements View.OnClickListener {

    /**
     * Typed as Object so any pair fits. The casts in onClick are the only type check, so a
     * mismatched pair throws ClassCastException when the view is clicked, not when the listener is
     * built.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * Performs no validation; kind, first and second are stored as given and fixed for the
     * listener's lifetime.
     */
    public ViewClickDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // The switch has no default. Kinds 0 to 28 each return after their handler, and any other
        // value, such as 29 or -1, falls out of the switch to the call after it.
        switch (this.kind) {
            case 0: {
                AddBrandColorView.onAddBrandColorClick((AddBrandColorView)this.first, (Context)this.second, view);
            } return;
            case 1: {
                AdjustmentHolder.onAdjustmentClick((AdjustmentHolder)this.first, (AdjustmentItem)this.second, view);
            } return;
            case 2: {
                AvailableCurrenciesAdapter.onCurrencyItemClick((AvailableCurrenciesAdapter)this.first, (AvailableCurrenciesAdapter.ViewHolder)this.second, view);
            } return;
            case 3: {
                AvailableFontsAdapter.onAvailableFontClick((AvailableFontsAdapter)this.first, (AvailableFontsAdapter.ViewHolder)this.second, view);
            } return;
            case 4: {
                AvailableSupportMePlatformAdapter.onPlatformClick((AvailableSupportMePlatformAdapter)this.first, (SupportMeUiModel)this.second, view);
            } return;
            case 5: {
                BackgroundPickerColorsAdapter.onColorOptionClick((BackgroundPickerColorsAdapter)this.first, (Background)this.second, view);
            } return;
            case 6: {
                BaseSectionEditorFragment.onCustomFooterActionClicked((BaseSectionEditorFragment)this.first, (FooterAction.Custom)this.second, view);
            } return;
            case 7: {
                // Here and in kinds 10, 15, 16, 20 and 26 and the fall-through call, the owning
                // object sits in second, with a binding, item or callback in first.
                BioSiteEditorInputView.onClearInputClicked((LayoutBioSiteEditorInputBinding)this.first, (BioSiteEditorInputView)this.second, view);
            } return;
            case 8: {
                // Kinds 8 and 14 capture a Function0 in second and pass it to the handler
                // alongside the owning object.
                BottomSheetHost.invokeBackIfAttached((BottomSheetHost)this.first, (Function0)this.second, view);
            } return;
            case 9: {
                BrandColorsAdapter.ColorsHolder.onColorClick((BrandColorsAdapter)this.first, (Color)this.second, view);
            } return;
            case 10: {
                // Compare kind 24: both pass a FontTypeListItem, but here it comes first, while
                // kind 24 takes it second after a FontHolder.
                BrandFontsAdapter.FontsHolder.onFontClick((FontTypeListItem)this.first, (BrandFontsAdapter)this.second, view);
            } return;
            case 11: {
                BrandStickerHolder.onCardClicked((BrandStickerHolder)this.first, (StickerListItem.BrandsStickerItem)this.second, view);
            } return;
            case 12: {
                BrandStickersAdapter.StickersHolder.onStickerClick((BrandStickersAdapter)this.first, (Sticker)this.second, view);
            } return;
            case 13: {
                CameraMediaAdapter.ViewHolder.onMediaClick((CameraMediaAdapter.ViewHolder)this.first, (Media)this.second, view);
            } return;
            case 14: {
                CoachmarkView.dismissAndInvokeOnClick((CoachmarkView)this.first, (Function0)this.second, view);
            } return;
            case 15: {
                // The first object is a Function1 and must be built as one; a plain adapter or
                // fragment here fails the cast on click.
                ContentCreatorMenuAdapter.ViewHolder.onRootClick((Function1)this.first, (ContentCreatorMenuAdapter.ViewHolder)this.second, view);
            } return;
            case 16: {
                ContentViewHolder.onContentClick((Function2)this.first, (ContentViewHolder)this.second, view);
            } return;
            case 17: {
                ContextMenuOptionsAdapter.ViewHolder.onOptionClicked((ContextMenuOptionsAdapter)this.first, (ContextMenuOption)this.second, view);
            } return;
            case 18: {
                CrowdfundingFragment.onCurrencyClick((CrowdfundingFragment)this.first, (SupportedCurrency)this.second, view);
            } return;
            case 19: {
                DurationPresetsView.onPresetButtonClick((DurationPresetsView)this.first, (DurationPreset)this.second, view);
            } return;
            case 20: {
                EditBioSiteSocialsViewIconsAdapter.onCheckableButtonClicked((EditBioSiteSocialsViewIconsAdapter.Item)this.first, (EditBioSiteSocialsViewIconsAdapter)this.second, view);
            } return;
            case 21: {
                EditUsernameFragment.onSiteClick((EditUsernameFragment)this.first, (BioSite)this.second, view);
            } return;
            case 22: {
                ExportOptionsListAdapter.ExportOptionViewHolder.onExportOptionClick((ExportOptionsListAdapter)this.first, (ExportOptionsListAdapter.ExportOptionViewHolder)this.second, view);
            } return;
            case 23: {
                EyeDropView.handleRecentColorClick((EyeDropView)this.first, (ColoredCircleButton)this.second, view);
            } return;
            case 24: {
                FontListAdapter.FontHolder.onFontItemClick((FontListAdapter.FontHolder)this.first, (FontTypeListItem)this.second, view);
            } return;
            case 25: {
                GalleryMediaAdapter.PickerViewHolder.onPickerItemClick((GalleryMediaAdapter.PickerViewHolder)this.first, (Media)this.second, view);
            } return;
            case 26: {
                GifsFragment.onGifsClick((FragmentGifsBinding)this.first, (GifsFragment)this.second, view);
            } return;
            case 27: {
                ImageBackgroundAdapter.onImageBackgroundClick((ImageBackgroundAdapter)this.first, (Background.Image)this.second, view);
            } return;
            case 28: {
                // Both captured objects are Views here: first is cast to InAppMessageFullView, and
                // second is passed as a plain View separate from the clicked view argument.
                InAppMessageFullView.j((InAppMessageFullView)this.first, (View)this.second, view);
            } return;
            
        }
        // Reached for every kind outside 0 to 28. The same cast rules apply, so a stray kind value
        // paired with other objects throws ClassCastException here.
        LinkedSocialGridConnectFragment.onInstagramConnectClick((FragmentEditBioSiteLinkedSocialGridConnectBinding)this.first, (LinkedSocialGridConnectFragment)this.second, view);
    }

    /**
     * Click listener with no captured objects; each handler receives only the clicked View.
     */
    public static final class Stateless implements View.OnClickListener {
        public final int kind;

        public Stateless(int i) {
            this.kind = i;
        }

        @Override
        public final void onClick(View view) {
            int i = this.kind;
            // Kinds 0 to 4 pick a fixed handler, and every other value, including negatives, uses
            // the WebStorySetting handler.
            switch (i) {
                case 0:
                    DefaultInAppMessageViewWrapper.v(view);
                    return;
                case 1:
                    GiphyDialogViewExtConfirmationKt.b(view);
                    return;
                case 2:
                    GiphyDialogViewExtVideoKt.c(view);
                    return;
                case 3:
                    RadioGroup.onOptionClicked(view);
                    return;
                case 4:
                    UiMediaContainer.onMediaClicked(view);
                    return;
                default:
                    WebStorySetting.onSettingDescriptionClicked(view);
                    return;
            }
        }
    }
}
