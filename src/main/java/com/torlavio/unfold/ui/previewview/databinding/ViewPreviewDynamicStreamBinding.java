/*
 * Binds the three child views of the dynamic-stream preview layout, a Lottie progress view, an
 * image and a video view, into one object rooted at a ConstraintLayout. Both inflate overloads end
 * in bind, so every path checks that all three views exist before a binding is built.
 */
package com.torlavio.unfold.ui.previewview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torlavio.unfold.ui.previewview.R;
import com.torlavio.unfold.uicomponent.video_player.VideoView;

import unnamed.ThrowingHelper;

public final class ViewPreviewDynamicStreamBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LottieAnimationView lottieProgress;
    public final AppCompatImageView previewImage;
    public final VideoView previewVideo;

    private ViewPreviewDynamicStreamBinding(ConstraintLayout rootView, LottieAnimationView lottieProgress, AppCompatImageView previewImage, VideoView previewVideo) {
        this.rootView = rootView;
        this.lottieProgress = lottieProgress;
        this.previewImage = previewImage;
        this.previewVideo = previewVideo;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to one.
     */
    public static ViewPreviewDynamicStreamBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ViewPreviewDynamicStreamBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is always inflated unattached, and the parent is used only for layout params;
        // it is added by hand below only when attachToParent is true, which then needs a non-null
        // viewGroup.
        View root = layoutInflater.inflate(R.layout.view_preview_dynamic_stream, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ViewPreviewDynamicStreamBinding bind(View view) {
        // id always holds the ID of the lookup in progress, so the error below names the first
        // missing view in the order progress, image, video.
        int id = R.id.lottie_progress;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
        if (lottieAnimationView != null) {
            id = R.id.preview_image;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (appCompatImageView != null) {
                id = R.id.preview_video;
                VideoView videoView = (VideoView) ViewBindings.findChildViewById(view, id);
                if (videoView != null) {
                    // The passed view is cast to ConstraintLayout, so bind only accepts the
                    // layout's root view, not one of its children.
                    return new ViewPreviewDynamicStreamBinding((ConstraintLayout) view, lottieAnimationView, appCompatImageView, videoView);
                }
            }
        }
        // The message carries the full resource name of the ID stored in id, for example the name
        // of preview_image when only the image view is absent.
        ThrowingHelper.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
