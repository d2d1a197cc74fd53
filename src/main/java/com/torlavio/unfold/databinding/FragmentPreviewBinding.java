/*
 * Binds a layout whose root is a ClicksShareableConstraintLayout holding two buttons, a shadow
 * view, two pagers and an included overlay layout. bind resolves children by id in field order and
 * wraps the included overlay's root with LayoutPreviewOverlayTutorialBinding.bind. It takes
 * previewRoot by casting the root itself, so previewRoot and getRoot return the same object. The
 * first missing id is reported through ThrowingHelper.fail.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torlavio.unfold.R;
import com.torlavio.unfold.library.design.scroll.SingleFragmentViewPager;
import com.torlavio.unfold.views.ClicksShareableConstraintLayout;

import unnamed.ThrowingHelper;

public final class FragmentPreviewBinding implements ViewBinding {

    @NonNull
    private final ClicksShareableConstraintLayout rootView;

    @NonNull
    public final View buttonsShadow;

    @NonNull
    public final Button buyPack;

    @NonNull
    public final SingleFragmentViewPager carouselPreviewPager;

    @NonNull
    public final Button mainButton;

    @NonNull
    public final LayoutPreviewOverlayTutorialBinding previewOverlayTutorial;

    /**
     * Refers to the same object as rootView, so callers may use either.
     */
    @NonNull
    public final ClicksShareableConstraintLayout previewRoot;

    @NonNull
    public final ViewPager storyPreviewPager;

    private FragmentPreviewBinding(@NonNull ClicksShareableConstraintLayout rootView,
            @NonNull View buttonsShadow, @NonNull Button buyPack,
            @NonNull SingleFragmentViewPager carouselPreviewPager, @NonNull Button mainButton,
            @NonNull LayoutPreviewOverlayTutorialBinding previewOverlayTutorial,
            @NonNull ClicksShareableConstraintLayout previewRoot,
            @NonNull ViewPager storyPreviewPager) {
        this.rootView = rootView;
        this.buttonsShadow = buttonsShadow;
        this.buyPack = buyPack;
        this.carouselPreviewPager = carouselPreviewPager;
        this.mainButton = mainButton;
        this.previewOverlayTutorial = previewOverlayTutorial;
        this.previewRoot = previewRoot;
        this.storyPreviewPager = storyPreviewPager;
    }

    @Override
    @NonNull
    public ClicksShareableConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added here, so bind receives the layout's own root
        // and not parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreviewBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the failing lookup. For example, with main_button absent the
        // message names it, and preview_overlay_tutorial and story_preview_pager are not searched.
        missingId: {
            id = R.id.buttons_shadow;
            View buttonsShadow = ViewBindings.findChildViewById(rootView, id);
            if (buttonsShadow == null) {
                break missingId;
            }

            id = R.id.buy_pack;
            Button buyPack = ViewBindings.findChildViewById(rootView, id);
            if (buyPack == null) {
                break missingId;
            }

            id = R.id.carousel_preview_pager;
            SingleFragmentViewPager carouselPreviewPager = ViewBindings.findChildViewById(rootView, id);
            if (carouselPreviewPager == null) {
                break missingId;
            }

            id = R.id.main_button;
            Button mainButton = ViewBindings.findChildViewById(rootView, id);
            if (mainButton == null) {
                break missingId;
            }

            id = R.id.preview_overlay_tutorial;
            // Found as a plain View and wrapped by the included layout's binding; the wrapper, not
            // this view, becomes the field.
            View previewOverlayTutorial = ViewBindings.findChildViewById(rootView, id);
            if (previewOverlayTutorial == null) {
                break missingId;
            }
            LayoutPreviewOverlayTutorialBinding binding_previewOverlayTutorial = LayoutPreviewOverlayTutorialBinding.bind(previewOverlayTutorial);

            // findChildViewById searches only below the root, so the root's own view is taken by
            // cast. This step sets no id and cannot break out of the block.
            ClicksShareableConstraintLayout previewRoot = (ClicksShareableConstraintLayout) rootView;

            // Searched after the cast above, so a root of the wrong class fails with
            // ClassCastException before story_preview_pager is checked.
            id = R.id.story_preview_pager;
            ViewPager storyPreviewPager = ViewBindings.findChildViewById(rootView, id);
            if (storyPreviewPager == null) {
                break missingId;
            }

            // rootView is passed twice, once as the private root and once as previewRoot.
            return new FragmentPreviewBinding((ClicksShareableConstraintLayout) rootView,
                    buttonsShadow, buyPack, carouselPreviewPager, mainButton,
                    binding_previewOverlayTutorial, previewRoot, storyPreviewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
