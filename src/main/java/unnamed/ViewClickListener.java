/*
 * Acts as a single View.OnClickListener that can front thirty different click handlers. The
 * constructor stores a target object and a selector. Each click casts the target to the type the
 * chosen handler needs and passes it, with the clicked View, to that static handler. The target is
 * typed Object, so nothing checks at construction that it fits the selector, and a mismatch
 * surfaces as ClassCastException on the first click.
 */
package unnamed;

import android.view.View;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;
import com.facebook.login.DeviceAuthDialog;
import com.google.android.material.tabs.TabLayout;
import com.torlavio.unfold.CameraActivity;
import com.torlavio.unfold.authentication.DebugAuthActivity;
import com.torlavio.unfold.backgroundpicker.colorpicker.ColorPalettePickerView;
import com.torlavio.unfold.biosite.presentation.carousel.AddBioSiteCardFragment;
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView;
import com.torlavio.unfold.biosite.presentation.components.BioSiteErrorDialog;
import com.torlavio.unfold.biosite.presentation.edit.font.BioSiteFontPickerFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.social.EditBioSiteSocialsFragment;
import com.torlavio.unfold.biosite.presentation.edit.templates.BioSiteTemplatePickerFragment;
import com.torlavio.unfold.biosite.presentation.edit.theme.EditThemeFragment;
import com.torlavio.unfold.biosite.presentation.growth.EditUsernameFragment;
import com.torlavio.unfold.biosite.presentation.home.BioSiteLimitReachedDialog;
import com.torlavio.unfold.databinding.FragmentCameraPreviewBinding;
import com.torlavio.unfold.library.design.tablayout.ButtonTabLayout;
import com.torlavio.unfold.planner.presentation.accounts.ConnectedAccountsDialog;
import com.torlavio.unfold.projects.presentation.adapter.BrandKitBannerAdapter;
import com.torlavio.unfold.sounds.presentation.BrowseMusicFragment;
import com.torlavio.unfold.sounds.presentation.browse.sections.banner.BannerView;
import com.torlavio.unfold.subscriptions.presentation.comparison.ComparisonBottomSheetFragment;
import com.torlavio.unfold.ui.brandkitv2.editing.color.ColorAssetBottomSheet;
import com.torlavio.unfold.ui.camera.CameraPreviewFragment;
import com.torlavio.unfold.ui.contextmenu.ContextMenuView;
import com.torlavio.unfold.ui.edit.slideshow.edit.EditSlideshowActivity;
import com.torlavio.unfold.views.CameraGalleryView;
import com.torlavio.unfold.views.color.AddBrandColorView;
import com.torlavio.unfold.views.color.ColorListCategoryView;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Values 0 to 28 pick an explicit branch. A value of 29, and every other value including
     * negatives, reaches EditUsernameFragment.onViewClicked, so an unexpected selector runs that
     * handler as long as the target's type happens to fit.
     */
    public final int selector;
    /**
     * The target's runtime type must match the selected branch. For example, selector 10 needs a
     * TabLayout.Tab, 14 a FragmentCameraPreviewBinding, and 3 or 25 a BioSiteEditorActionTarget.
     */
    public final Object target;

    public ViewClickListener(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        Object obj = this.target;
        // The clicked View is forwarded unchanged in every branch. Each branch returns right after
        // its call, so exactly one handler runs per click.
        switch (i) {
            case 0:
                AddBioSiteCardFragment.onViewClicked((AddBioSiteCardFragment) obj, view);
                return;
            case 1:
                AddBrandColorView.onViewClicked((AddBrandColorView) obj, view);
                return;
            case 2:
                BannerView.onViewClicked((BannerView) obj, view);
                return;
            case 3:
                // The target here is a BioSiteEditorActionTarget, not the view class that owns the
                // handler. Case 25 takes the same target type but routes it to
                // EditBioSiteSocialsFragment instead.
                BioSiteEditorInputView.onActionTargetClicked((BioSiteEditorActionTarget) obj, view);
                return;
            case 4:
                BioSiteErrorDialog.onViewClicked((BioSiteErrorDialog) obj, view);
                return;
            case 5:
                BioSiteFontPickerFragment.onViewClicked((BioSiteFontPickerFragment) obj, view);
                return;
            case 6:
                BioSiteLimitReachedDialog.onViewClicked((BioSiteLimitReachedDialog) obj, view);
                return;
            case 7:
                BioSiteTemplatePickerFragment.onViewClicked((BioSiteTemplatePickerFragment) obj, view);
                return;
            case 8:
                BrandKitBannerAdapter.onViewClicked((BrandKitBannerAdapter) obj, view);
                return;
            case 9:
                BrowseMusicFragment.onViewClicked((BrowseMusicFragment) obj, view);
                return;
            case 10:
                // The target is a TabLayout.Tab rather than a ButtonTabLayout, so this listener
                // keeps a reference to the tab, not to the layout.
                ButtonTabLayout.onTabClicked((TabLayout.Tab) obj, view);
                return;
            case 11:
                CameraActivity.onViewClicked((CameraActivity) obj, view);
                return;
            case 12:
                CameraGalleryView.onViewClicked((CameraGalleryView) obj, view);
                return;
            case 13:
                // Two selectors reach CameraPreviewFragment. Selector 13 passes the fragment
                // itself, while 14 passes its FragmentCameraPreviewBinding to
                // onBindingViewClicked.
                CameraPreviewFragment.onViewClicked((CameraPreviewFragment) obj, view);
                return;
            case 14:
                CameraPreviewFragment.onBindingViewClicked((FragmentCameraPreviewBinding) obj, view);
                return;
            case 15:
                ColorAssetBottomSheet.onViewClicked((ColorAssetBottomSheet) obj, view);
                return;
            case 16:
                ColorListCategoryView.onViewClicked((ColorListCategoryView) obj, view);
                return;
            case 17:
                ColorPalettePickerView.onViewClicked((ColorPalettePickerView) obj, view);
                return;
            case 18:
                ComparisonBottomSheetFragment.onViewClicked((ComparisonBottomSheetFragment) obj, view);
                return;
            case 19:
                ConnectedAccountsDialog.onViewClicked((ConnectedAccountsDialog) obj, view);
                return;
            case 20:
                ContextMenuView.onViewClicked((ContextMenuView) obj, view);
                return;
            case 21:
                DebugAuthActivity.onViewClicked((DebugAuthActivity) obj, view);
                return;
            case 22:
                // Cases 22 to 24 forward to short-named static methods of library classes. Each
                // one needs the target to be an instance of that same class.
                DefaultInAppMessageModalViewFactory.a((DefaultInAppMessageModalViewFactory) obj, view);
                return;
            case 23:
                DefaultInAppMessageViewWrapper.h((DefaultInAppMessageViewWrapper) obj, view);
                return;
            case 24:
                DeviceAuthDialog.d((DeviceAuthDialog) obj, view);
                return;
            case 25:
                EditBioSiteSocialsFragment.onActionTargetClicked((BioSiteEditorActionTarget) obj, view);
                return;
            case 26:
                EditBioSiteSocialsFragment.onViewClicked((EditBioSiteSocialsFragment) obj, view);
                return;
            case 27:
                EditSlideshowActivity.onViewClicked((EditSlideshowActivity) obj, view);
                return;
            case 28:
                EditThemeFragment.onViewClicked((EditThemeFragment) obj, view);
                return;
            // Reached for selector 29 and for any value outside 0 to 28.
            default:
                EditUsernameFragment.onViewClicked((EditUsernameFragment) obj, view);
                return;
        }
    }
}
