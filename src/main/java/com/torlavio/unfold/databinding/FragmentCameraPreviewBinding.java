/*
 * Binds fragment_camera_preview. Its ConstraintLayout root holds arrow, brightness, close, save
 * and share controls typed as ElevationImageView, plus a BrightnessEditor, a FilterProgressView, a
 * top Guideline, and a swipe tutorial group with its text. inflate turns the layout into a view
 * tree and passes it to bind. bind looks up all eleven children by id in a fixed order and
 * constructs the holder only when every lookup succeeds. A failed lookup stops the chain, and the
 * resource name of that id is reported.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.views.BrightnessEditor;
import com.torlavio.unfold.views.ElevationImageView;
import com.torlavio.unfold.views.FilterProgressView;

import unnamed.ThrowingHelper;

public final class FragmentCameraPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ElevationImageView arrowLeft;

    @NonNull
    public final ElevationImageView arrowRight;

    @NonNull
    public final ElevationImageView brightness;

    @NonNull
    public final BrightnessEditor brightnessEditor;

    @NonNull
    public final ElevationImageView close;

    /**
     * A Guideline is a View subclass, so it is found by id like the other children.
     */
    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final FilterProgressView progressView;

    @NonNull
    public final ElevationImageView save;

    @NonNull
    public final ElevationImageView shareToInstagram;

    @NonNull
    public final TextView swipeForFilters;

    /**
     * A ConstraintLayout nested under the root. swipeForFilters is looked up from the root too,
     * not from this group, so it is found wherever it sits in the tree.
     */
    @NonNull
    public final ConstraintLayout swipeTutorial;

    private FragmentCameraPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ElevationImageView arrowLeft, @NonNull ElevationImageView arrowRight,
            @NonNull ElevationImageView brightness, @NonNull BrightnessEditor brightnessEditor,
            @NonNull ElevationImageView close, @NonNull Guideline guidelineTop,
            @NonNull FilterProgressView progressView, @NonNull ElevationImageView save,
            @NonNull ElevationImageView shareToInstagram, @NonNull TextView swipeForFilters,
            @NonNull ConstraintLayout swipeTutorial) {
        this.rootView = rootView;
        this.arrowLeft = arrowLeft;
        this.arrowRight = arrowRight;
        this.brightness = brightness;
        this.brightnessEditor = brightnessEditor;
        this.close = close;
        this.guidelineTop = guidelineTop;
        this.progressView = progressView;
        this.save = save;
        this.shareToInstagram = shareToInstagram;
        this.swipeForFilters = swipeForFilters;
        this.swipeTutorial = swipeTutorial;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a standalone tree: with no parent, the root gets no layout parameters from
        // a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used for layout parameters here; attaching happens through addView,
        // so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_camera_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCameraPreviewBinding bind(@NonNull View rootView) {
        int id;
        // Eleven lookups run in field order from arrow_left to swipe_tutorial. The id variable
        // tracks the current one, so a break leaves it naming the first missing view. For example,
        // a layout without guideline_top fails at the sixth lookup and names guideline_top, even
        // if later views are missing too.
        missingId: {
            id = R.id.arrow_left;
            // ViewBindings.findChildViewById returns a type inferred from the target variable. A
            // view of a different class under this id therefore fails with ClassCastException
            // instead of being reported as missing.
            ElevationImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
            if (arrowLeft == null) {
                break missingId;
            }

            id = R.id.arrow_right;
            ElevationImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
            if (arrowRight == null) {
                break missingId;
            }

            id = R.id.brightness;
            ElevationImageView brightness = ViewBindings.findChildViewById(rootView, id);
            if (brightness == null) {
                break missingId;
            }

            id = R.id.brightness_editor;
            BrightnessEditor brightnessEditor = ViewBindings.findChildViewById(rootView, id);
            if (brightnessEditor == null) {
                break missingId;
            }

            id = R.id.close;
            ElevationImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.guideline_top;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.progress_view;
            FilterProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.save;
            ElevationImageView save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.share_to_instagram;
            ElevationImageView shareToInstagram = ViewBindings.findChildViewById(rootView, id);
            if (shareToInstagram == null) {
                break missingId;
            }

            id = R.id.swipe_for_filters;
            TextView swipeForFilters = ViewBindings.findChildViewById(rootView, id);
            if (swipeForFilters == null) {
                break missingId;
            }

            id = R.id.swipe_tutorial;
            ConstraintLayout swipeTutorial = ViewBindings.findChildViewById(rootView, id);
            if (swipeTutorial == null) {
                break missingId;
            }

            // The root is cast last, after every child is found, so a wrong root class is detected
            // only when all lookups have passed.
            return new FragmentCameraPreviewBinding((ConstraintLayout) rootView, arrowLeft,
                    arrowRight, brightness, brightnessEditor, close, guidelineTop, progressView,
                    save, shareToInstagram, swipeForFilters, swipeTutorial);
        }
        // Builds the message from the resource name of the id left by the break, in the
        // package:type/entry form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
