/*
 * Serves as a single two-argument function implementation for thirty unrelated callbacks, ranging
 * from app fragments and view models to Compose internals. Each instance captures one target
 * object and an id. invoke casts the target and both arguments to the types the chosen case
 * expects, forwards them to a static method and returns its result unchanged. Because the target
 * is stored as Object, the id and the target's real type must agree, or the cast fails with
 * ClassCastException when invoke first runs rather than at construction.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.draganddrop.DragAndDropSourceNode;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.TextContextMenuItems;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.unit.IntSize;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torlavio.unfold.architecture.store.composable.ComposableStore;
import com.torlavio.unfold.backgroundpicker.backgroundselector.BackgroundSelectorFragment;
import com.torlavio.unfold.backgroundpicker.colorpicker.ColorPalettePickerFragment;
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionCrowdfunding;
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.BaseSectionEditorFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingInteraction;
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenState;
import com.torlavio.unfold.biosite.presentation.edit.sections.embed.EditBioSiteEmbedFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.nftgallery.EditBioSiteNftGalleryFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.social.EditBioSiteSocialsFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.supportme.EditBioSiteSupportMeFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.textbox.EditBioSiteTextBoxFragment;
import com.torlavio.unfold.biosite.presentation.edit.theme.EditThemeTabContentKt;
import com.torlavio.unfold.biosite.presentation.payments.BioSitePaymentsScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.payments.PaymentsReceivedViewModel;
import com.torlavio.unfold.library.design.bottomsheet.BottomSheetHost;
import com.torlavio.unfold.export.ExportScreenManager;
import com.torlavio.unfold.export.preview.PreviewPageKey;
import com.torlavio.unfold.library.design.radiogroup.RadioGroup;
import com.torlavio.unfold.mediapicker.gallery.GalleryPickerFragment;
import com.torlavio.unfold.mediapicker.gallery.models.Media;
import com.torlavio.unfold.planner.presentation.captions.EditCaptionFragment;
import com.torlavio.unfold.views.color.AddBrandColorView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.future.FutureKt;

public final class MultiDispatchFunction2 implements Function2 {
    /**
     * Chooses the case in invoke. Values 0 through 28 map to explicit cases, and any other value,
     * including 29 or a negative number, goes to the gallery media callback.
     */
    public final int id;
    /**
     * The field is typed Object because the cases need different types, for example a fragment for
     * the visibility callbacks, a screen state for the composable content cases and a
     * CoroutineScope for case 9.
     */
    public final Object target;

    public MultiDispatchFunction2(Object obj, int id) {
        this.id = id;
        this.target = obj;
    }

    // Forwards both arguments, together with the captured target, to the body selected by id.
    @Override
    public final Object invoke(Object first, Object second) {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0:
                return AddBrandColorView.onColorSelected((AddBrandColorView) target, (String) first, (String) second);
            case 1:
                return AndroidParagraph.a((TextInclusionStrategy) target, (RectF) first, (RectF) second);
            case 2:
                return BackgroundSelectorFragment.onRadioGroupChecked((BackgroundSelectorFragment) target, (RadioGroup) first, (Integer) second);
            case 3:
                // Cases 3, 7, 8 and 20 to 25 all take a Boolean and an Integer. Each still needs
                // its own id because the target cast differs, so reusing one id for another target
                // type throws ClassCastException.
                return BaseSectionEditorFragment.onVisibilityChanged((BaseSectionEditorFragment) target, (Boolean) first, (Integer) second);
            case 4:
                return BasicTextKt.u((SelectionRegistrar) target, (SaverScope) first, (Long) second);
            case 5:
                // Cases 5, 6, 10, 17, 18 and 26 are composable bodies. The first argument is the
                // Composer, the second is the Integer flags, and the captured state, store, item
                // or list is the data to draw.
                return BioSiteAudienceScreenRouterKt.audienceScreenContent((BioSiteAudienceViewModel.State) target, (Composer) first, (Integer) second);
            case 6:
                return BioSitePaymentsScreenRouterKt.paymentsScreenContent((PaymentsReceivedViewModel.ScreenState) target, (Composer) first, (Integer) second);
            case 7:
                // Here the target is the BottomSheetBehavior itself rather than a host instance,
                // so the static method on BottomSheetHost receives only the behavior.
                return BottomSheetHost.onVisibilityChanged((BottomSheetBehavior) target, (Boolean) first, (Integer) second);
            case 8:
                return ColorPalettePickerFragment.onVisibilityChanged((ColorPalettePickerFragment) target, (Boolean) first, (Integer) second);
            case 9:
                // Case 9 uses a CoroutineScope as the target, with the selection state and the
                // menu items as the two arguments.
                return CommonContextMenuAreaKt.f((CoroutineScope) target, (TextFieldSelectionState) first, (TextContextMenuItems) second);
            case 10:
                return ComposableStore.renderContent((ComposableStore) target, (Composer) first, (Integer) second);
            case 11:
                // Case 11 is the only case that reads the first argument as an Integer and passes
                // the second uncast, so it accepts any object there. Case 28 likewise passes its
                // first argument uncast.
                return ComposerKt.a((RememberManager) target, (Integer) first, second);
            case 12:
                // Cases 12 to 15 each pair one crowdfunding interaction type with a String and the
                // current SectionCrowdfunding, and return whatever the matching update method
                // produces. The target's interaction class must match the case.
                return CrowdfundingViewModel.updateSectionForChangeImage((CrowdfundingInteraction.ChangeImage) target, (String) first, (SectionCrowdfunding) second);
            case 13:
                return CrowdfundingViewModel.updateSectionForChangeTarget((CrowdfundingInteraction.ChangeTarget) target, (String) first, (SectionCrowdfunding) second);
            case 14:
                return CrowdfundingViewModel.updateSectionForChangeDescription((CrowdfundingInteraction.ChangeDescription) target, (String) first, (SectionCrowdfunding) second);
            case 15:
                return CrowdfundingViewModel.updateSectionForRemovePresetPayment((CrowdfundingInteraction.RemovePresetPayment) target, (String) first, (SectionCrowdfunding) second);
            case 16:
                return DatePickerKt.j((FiniteAnimationSpec) target, (IntSize) first, (IntSize) second);
            case 17:
                return DefaultTextContextMenuDropdownProvider_androidKt.c((TextContextMenuItem) target, (Composer) first, (Integer) second);
            case 18:
                return DigitalDownloadsScreenKt.digitalDownloadsScreenContent((DigitalDownloadsScreenState) target, (Composer) first, (Integer) second);
            case 19:
                return DragAndDropSourceNode.a((DragAndDropSourceNode) target, (DragAndDropStartTransferScope) first, (Offset) second);
            case 20:
                return EditBioSiteEmbedFragment.onVisibilityChanged((EditBioSiteEmbedFragment) target, (Boolean) first, (Integer) second);
            case 21:
                return EditBioSiteNftGalleryFragment.onVisibilityChanged((EditBioSiteNftGalleryFragment) target, (Boolean) first, (Integer) second);
            case 22:
                return EditBioSiteSocialsFragment.onVisibilityChanged((EditBioSiteSocialsFragment) target, (Boolean) first, (Integer) second);
            case 23:
                return EditBioSiteSupportMeFragment.onVisibilityChanged((EditBioSiteSupportMeFragment) target, (Boolean) first, (Integer) second);
            case 24:
                return EditBioSiteTextBoxFragment.onVisibilityChanged((EditBioSiteTextBoxFragment) target, (Boolean) first, (Integer) second);
            case 25:
                return EditCaptionFragment.onVisibilityChanged((EditCaptionFragment) target, (Boolean) first, (Integer) second);
            case 26:
                // Case 26 accepts any ArrayList as the target because the element type is not
                // checked here. Mismatched contents only show up inside the theme card content.
                return EditThemeTabContentKt.miniThemeCardsContent((ArrayList) target, (Composer) first, (Integer) second);
            case 27:
                // Case 27 passes a PreviewPageKey and a Bitmap to the export manager, so the
                // caller must supply them in that order.
                return ExportScreenManager.onPreviewRendered((ExportScreenManager) target, (PreviewPageKey) first, (Bitmap) second);
            case 28:
                // The second argument is cast to Throwable, so a null passes the cast while any
                // non-Throwable value throws.
                return FutureKt.c((CompletableDeferred) target, first, (Throwable) second);
            default:
                // This case is reached for id 29 and any other unlisted id. The target must then
                // be a GalleryPickerFragment, the first argument a Media and the second an
                // Integer.
                return GalleryPickerFragment.onMediaSelected((GalleryPickerFragment) target, (Media) first, (Integer) second);
        }
    }
}
