/*
 * Packs thirty one-argument callbacks from unrelated screens and libraries into one class, so each
 * is created as a captured object plus an integer id. invoke reads the id, casts the captured
 * target and the incoming argument to the types that branch expects, and returns the result of one
 * static call that receives the target first and the argument second. The id and target are fixed
 * at construction and read on every call; instances share no state.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureNode;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.unit.Density;

import com.torlavio.unfold.EditActivity;
import com.torlavio.unfold.architecture.UserInteraction;
import com.torlavio.unfold.architecture.ViewCommand;
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableColorTheme;
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableLayout;
import com.torlavio.unfold.biosite.domain.biosite.entities.Section;
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionDigitalDownload;
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionLinks;
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionNftGallery;
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionSupportMe;
import com.torlavio.unfold.biosite.domain.digitaldownloads.MediaAsset;
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteActivity;
import com.torlavio.unfold.biosite.presentation.edit.imagepicker.ImageResult;
import com.torlavio.unfold.biosite.presentation.edit.sections.CloseSectionEditorCommand;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingActivity;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.embed.EditBioSiteEmbedFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinkDetailFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinksViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionManagerFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionManagerViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionsInteraction;
import com.torlavio.unfold.biosite.presentation.edit.sections.nftgallery.EditBioSiteNftGalleryFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.nftgallery.EditBioSiteNftGalleryLearnMoreDialog;
import com.torlavio.unfold.biosite.presentation.edit.sections.nftgallery.EditBioSiteNftGalleryViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.EditBioSiteOfferingDraftFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.supportme.EditBioSiteSupportMeInteraction;
import com.torlavio.unfold.biosite.presentation.edit.sections.supportme.EditBioSiteSupportMeViewModel;
import com.torlavio.unfold.biosite.presentation.edit.theme.EditThemeFragment;
import com.torlavio.unfold.duration_picker.components.preset.DurationPreset;
import com.torlavio.unfold.duration_picker.components.preset.DurationPresetsView;
import com.torlavio.unfold.duration_picker.compose.DurationPresetsKt;
import com.torlavio.unfold.duration_picker.compose.DurationPresetsState;
import com.torlavio.unfold.models.StoryItemField;
import com.torlavio.unfold.pro.data.worker.ResourceToUpload;
import com.torlavio.unfold.ui.edit.EditPresenter;
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetLayoutKt;
import com.torlavio.unfold.ui.edit.duration.EditPageDurationViewModel;
import com.torlavio.unfold.ui.edit.slideshow.edit.EditSlideshowActivity;
import com.torlavio.unfold.util.filter.model.DuotoneColorRange;
import com.torlavio.unfold.views.EffectRenderer;
import com.torlavio.unfold.views.UnfoldMediaView;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.time.Duration;

import okhttp3.internal.cache.DiskLruCache;

// Shared Function1 whose id selects which captured callback runs.
public final class SwitchFunction12 implements Function1 {

    /**
     * Selects the branch in invoke. Ids 0 to 28 are matched explicitly, and every other value,
     * including 29 and negatives, runs the theme-selection branch. An out-of-range id therefore
     * reaches that branch and fails only if its casts do not match.
     */
    public final int id;

    /**
     * Its type varies by branch. Often it is the screen, view model or cache that owns the
     * callback, but several branches expect a plain value such as a layout, color range, Integer
     * or interaction, which the static call combines with the argument. A type that does not match
     * the branch throws ClassCastException when invoked, not when constructed.
     */
    public final Object target;

    /**
     * The id is the last parameter; for example new SwitchFunction12(fragment, 21).invoke(section)
     * calls EditBioSiteSectionManagerFragment.onRemoveSection(fragment, section) and returns its
     * result.
     */
    public SwitchFunction12(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int id = this.id;
        Object target = this.target;
        // Cases follow the alphabetical order of the owning class name, so inserting a branch in
        // the middle would renumber every later id and send existing callers to the wrong handler.
        switch (id) {
            case 0:
                // Branches 0 and 1 need a boxed Float argument; a Double or Integer fails the cast
                // even though it is numeric.
                return DefaultSingleRowTopAppBarOverride.b((SingleRowTopAppBarOverrideScope) target, (Float) obj);
            case 1:
                return DefaultTwoRowsTopAppBarOverride.a((TwoRowsTopAppBarOverrideScope) target, (Float) obj);
            case 2:
                return DigitalDownloadsOnboardingActivity.openEditorWithUrl((DigitalDownloadsOnboardingActivity) target, (String) obj);
            case 3:
                return DigitalDownloadsOnboardingViewModel.copyForLinkedProduct((DigitalDownloadsOnboardingViewModel) target,
                        (SectionDigitalDownload) obj);
            case 4:
                // Here the target is the media asset, not the view model; the section passed in is
                // what it is combined with.
                return DigitalDownloadsOnboardingViewModel.copyForMediaAsset((MediaAsset) target, (SectionDigitalDownload) obj);
            case 5:
                // This is the okhttp3 cache from the imports; the next branch names the coil3
                // class in full because both share the simple name DiskLruCache.
                return DiskLruCache.a((DiskLruCache) target, (IOException) obj);
            case 6:
                return coil3.disk.DiskLruCache.a((coil3.disk.DiskLruCache) target, (IOException) obj);
            case 7:
                return DragGestureNode.a((DragGestureNode) target, (PointerType) obj);
            case 8:
                return DrawerKt.s((BottomDrawerState) target, (Density) obj);
            case 9:
                return DurationPresetsKt.bindDurationPresetsView((DurationPresetsState) target, (DurationPresetsView) obj);
            case 10:
                return DurationPresetsView.selectPresetOnClick((DurationPresetsView) target, (DurationPreset) obj);
            case 11:
                // The target is a boxed Integer, applied to the story item field passed in.
                return EditActivity.applyToStoryItemField((Integer) target, (StoryItemField) obj);
            case 12:
                return EditActivity.applyDuotoneRange((DuotoneColorRange) target, (EffectRenderer) obj);
            case 13:
                return EditBioSiteActivity.onSectionTypeSelected((EditBioSiteActivity) target, (Integer) obj);
            case 14:
                return EditBioSiteEmbedFragment.onCloseSectionEditor((EditBioSiteEmbedFragment) target, (CloseSectionEditorCommand) obj);
            case 15:
                return EditBioSiteLinkDetailFragment.onImageResult((EditBioSiteLinkDetailFragment) target, (ImageResult) obj);
            case 16:
                // The captured layout is applied to the links section given as the argument.
                return EditBioSiteLinksViewModel.applyLinkLayout((AvailableLayout) target, (SectionLinks) obj);
            case 17:
                return EditBioSiteNftGalleryFragment.onWalletAddressInput((EditBioSiteNftGalleryFragment) target, (String) obj);
            case 18:
                return EditBioSiteNftGalleryLearnMoreDialog.onViewCommand((EditBioSiteNftGalleryLearnMoreDialog) target, (ViewCommand) obj);
            case 19:
                return EditBioSiteNftGalleryViewModel.applyTitleChange((UserInteraction) target, (SectionNftGallery) obj);
            case 20:
                return EditBioSiteOfferingDraftFragment.onImageResult((EditBioSiteOfferingDraftFragment) target, (ImageResult) obj);
            case 21:
                return EditBioSiteSectionManagerFragment.onRemoveSection((EditBioSiteSectionManagerFragment) target, (Section) obj);
            case 22:
                // The captured interaction drives the reorder, and the argument is a raw List, so
                // this cast does not check its element type.
                return EditBioSiteSectionManagerViewModel.reorderSections((EditBioSiteSectionsInteraction) target, (List) obj);
            case 23:
                // Branches 23 to 25 each expect a different nested interaction subtype as target,
                // all applied to a SectionSupportMe argument.
                return EditBioSiteSupportMeViewModel.reorderSupportMePlatforms((EditBioSiteSupportMeInteraction.ReorderSupportMePlatforms) target,
                        (SectionSupportMe) obj);
            case 24:
                return EditBioSiteSupportMeViewModel.removeSupportMePlatform((EditBioSiteSupportMeInteraction.RemoveSupportMePlatform) target,
                        (SectionSupportMe) obj);
            case 25:
                return EditBioSiteSupportMeViewModel.addSupportMePlatform((EditBioSiteSupportMeInteraction.AddSupportMePlatform) target,
                        (SectionSupportMe) obj);
            case 26:
                // The argument is Kotlin's Duration value class, which arrives here boxed because
                // it passes through the generic Function1.
                return EditPageDurationBottomSheetLayoutKt.onDurationSelected((EditPageDurationViewModel) target, (Duration) obj);
            case 27:
                return EditPresenter.onResourceStatusChanged((EditPresenter) target, (ResourceToUpload) obj);
            case 28:
                return EditSlideshowActivity.onMediaViewSelected((EditSlideshowActivity) target, (UnfoldMediaView) obj);
            // Reached by id 29 and by any id without its own case.
            default:
                return EditThemeFragment.onColorThemeSelected((EditThemeFragment) target, (AvailableColorTheme) obj);
        }
    }
}
