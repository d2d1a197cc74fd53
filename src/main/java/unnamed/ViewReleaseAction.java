/*
 * Wraps one captured object and a selector into a no-argument Function0. invoke casts the object
 * to the type the selected branch needs, passes it to that branch's static method, and returns the
 * method's result. The thirty branches do unrelated work, including createViewModelFactory,
 * dismissDialog, dismissSheet and calls into library classes, so the returned value depends
 * entirely on the selector. The cast sits inside each branch, so a target that does not fit its
 * selector fails on the first invoke, not at construction.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallerLauncher;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetScaffoldState;
import androidx.compose.material.ripple.AndroidRippleIndicationInstance;
import androidx.compose.material.ripple.AndroidRippleNode;
import androidx.compose.ui.text.AnnotatedString;

import coil3.decode.BitmapFactoryDecoder;

import com.braze.models.outgoing.AttributionData;
import com.braze.ui.banners.jsinterface.BannerJavascriptInterface;
import com.torlavio.unfold.adapters.AdjustmentsAdapter;
import com.torlavio.unfold.announcement.data.AnnouncementDatabase_Impl;
import com.torlavio.unfold.backgroundpicker.backgroundselector.BackgroundSelectorFragment;
import com.torlavio.unfold.biosite.data.biosite.BioSiteRepositoryImpl;
import com.torlavio.unfold.biosite.presentation.carousel.BioSiteCarouselFragment;
import com.torlavio.unfold.biosite.presentation.edit.font.BioSiteFontPickerFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBaseBottomDialogViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksDetailFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksListFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksListScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.style.BioSiteStyleFragment;
import com.torlavio.unfold.biosite.presentation.edit.templates.BioSiteTemplatePickerFragment;
import com.torlavio.unfold.biosite.presentation.home.BioSiteHomeScreenKt;
import com.torlavio.unfold.biosite.presentation.home.BioSiteViewModel;
import com.torlavio.unfold.data.appstart.preference.AppStartVersionControlManager;
import com.torlavio.unfold.library.design.bottomsheet.BottomSheetHost;
import com.torlavio.unfold.dialog.fullscreen.BaseFullScreenDialogFragment;
import com.torlavio.unfold.ui.brandkitv2.main.BrandKitV2Activity;
import com.torlavio.unfold.ui.pro.category.BrandFontsFragment;
import com.torlavio.unfold.uicomponent.templatepicker.base.BaseTemplatePickerPageFragment;
import com.torlavio.unfold.video_engine.frame_extractor.BitmapExtractorSurface;

import kotlin.jvm.functions.Function0;
import kotlin.time.AbstractLongTimeSource;

import org.json.JSONException;

public final class ViewReleaseAction implements Function0 {
    /**
     * Values 0 to 28 have explicit branches. A value of 29, and any other value including
     * negatives, ends in BrandKitV2Activity.createViewModelFactory.
     */
    public final int selector;
    /**
     * This field is final, so every invoke acts on the same instance, and its expected type
     * changes with the selector.
     */
    public final Object target;

    public ViewReleaseAction(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // Selectors 0, 1, 6, 7, 8, 11, 12, 14, 17, 25 and 27 call library methods named by
                // single letters. This switch only fixes which target type each of them receives.
                return AbstractLongTimeSource.a((AbstractLongTimeSource) this.target);
            case 1:
                return ActivityResultCallerLauncher.a((ActivityResultCallerLauncher) this.target);
            case 2:
                return AcuityLinksDetailFragment.navigateBack((AcuityLinksDetailFragment) this.target);
            case 3:
                return AcuityLinksListFragment.openAddLink((AcuityLinksListFragment) this.target);
            case 4:
                // Here the target is an EditBioSiteBaseBottomDialogViewModel rather than a
                // fragment, and it is handed to a top-level function of AcuityLinksListScreenKt.
                return AcuityLinksListScreenKt.closeEditor((EditBioSiteBaseBottomDialogViewModel) this.target);
            case 5:
                return AdjustmentsAdapter.loadAdjustments((AdjustmentsAdapter) this.target);
            case 6:
                return AndroidRippleIndicationInstance.b((AndroidRippleIndicationInstance) this.target);
            case 7:
                return AndroidRippleNode.a((AndroidRippleNode) this.target);
            case 8:
                // The target is a TextContextMenuDataProvider, a different type from the class
                // whose static method receives it. The same holds for selectors 4, 11, 17, 20 and
                // 27.
                return AndroidTextContextMenuToolbarProvider.g((TextContextMenuDataProvider) this.target);
            case 9:
                return AnnouncementDatabase_Impl.createAnnouncementDao((AnnouncementDatabase_Impl) this.target);
            case 10:
                return AppStartVersionControlManager.readStoredVersion((AppStartVersionControlManager) this.target);
            case 11:
                // The captured object is a JSONException, so this branch carries an exception
                // value rather than a view or model.
                return AttributionData.a((JSONException) this.target);
            case 12:
                return BackdropScaffoldState.c((BackdropScaffoldState) this.target);
            case 13:
                // Branches 13, 16, 18, 19, 22, 23 and 28, and the default, all call
                // createViewModelFactory on different owner classes. The owner named by the
                // selector therefore decides which factory is returned.
                return BackgroundSelectorFragment.createViewModelFactory((BackgroundSelectorFragment) this.target);
            case 14:
                return BannerJavascriptInterface.f((BannerJavascriptInterface) this.target);
            case 15:
                return BaseFullScreenDialogFragment.dismissDialog((BaseFullScreenDialogFragment) this.target);
            case 16:
                return BaseTemplatePickerPageFragment.createViewModelFactory((BaseTemplatePickerPageFragment) this.target);
            case 17:
                return BasicTextKt.c((AnnotatedString) this.target);
            case 18:
                return BioSiteCarouselFragment.createViewModelFactory((BioSiteCarouselFragment) this.target);
            case 19:
                return BioSiteFontPickerFragment.createViewModelFactory((BioSiteFontPickerFragment) this.target);
            case 20:
                // The target is the BioSiteViewModel itself, which
                // BioSiteHomeScreenKt.refreshBioSites receives directly.
                return BioSiteHomeScreenKt.refreshBioSites((BioSiteViewModel) this.target);
            case 21:
                return BioSiteRepositoryImpl.createBioSiteService((BioSiteRepositoryImpl) this.target);
            case 22:
                return BioSiteStyleFragment.createViewModelFactory((BioSiteStyleFragment) this.target);
            case 23:
                return BioSiteTemplatePickerFragment.createViewModelFactory((BioSiteTemplatePickerFragment) this.target);
            case 24:
                return BitmapExtractorSurface.createSurfaceTexture((BitmapExtractorSurface) this.target);
            case 25:
                return BitmapFactoryDecoder.a((BitmapFactoryDecoder) this.target);
            case 26:
                return BottomSheetHost.dismissSheet((BottomSheetHost) this.target);
            case 27:
                return BottomSheetScaffoldKt.n((BottomSheetScaffoldState) this.target);
            case 28:
                return BrandFontsFragment.createViewModelFactory((BrandFontsFragment) this.target);
            // Reached for 29 and for any selector outside 0 to 28.
            default:
                return BrandKitV2Activity.createViewModelFactory((BrandKitV2Activity) this.target);
        }
    }
}
