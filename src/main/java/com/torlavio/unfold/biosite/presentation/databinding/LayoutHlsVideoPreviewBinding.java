/*
 * Wraps an inflated layout rooted in a FrameLayout and holds its Lottie progress animation, image
 * view and video view as final fields. bind resolves the three children in order and fails on the
 * first one that is missing. The inflate overloads inflate the layout resource and hand its root
 * to bind, so every instance has passed those checks.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.uicomponent.video_player.VideoView;

import unnamed.ThrowingHelper;

public final class LayoutHlsVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottieProgress;

  @NonNull
  public final AppCompatImageView templateImage;

  @NonNull
  public final VideoView templateVideo;

  private LayoutHlsVideoPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lottieProgress, @NonNull AppCompatImageView templateImage,
      @NonNull VideoView templateVideo) {
    this.rootView = rootView;
    this.lottieProgress = lottieProgress;
    this.templateImage = templateImage;
    this.templateVideo = templateVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves lottie_progress, then template_image, then template_video. If template_image is
   * missing, the first lookup has already succeeded and id is left at R.id.template_image for the
   * message. The view is cast to FrameLayout only once all three are found, so a wrong root type
   * surfaces as a ClassCastException rather than as a missing-view report.
   */
  @NonNull
  public static LayoutHlsVideoPreviewBinding bind(@NonNull View view) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.lottie_progress;
      LottieAnimationView lottieProgress = ViewBindings.findChildViewById(view, id);
      if (lottieProgress == null) {
        break missingId;
      }

      id = R.id.template_image;
      AppCompatImageView templateImage = ViewBindings.findChildViewById(view, id);
      if (templateImage == null) {
        break missingId;
      }

      id = R.id.template_video;
      VideoView templateVideo = ViewBindings.findChildViewById(view, id);
      if (templateVideo == null) {
        break missingId;
      }

      return new LayoutHlsVideoPreviewBinding((FrameLayout) view, lottieProgress, templateImage,
          templateVideo);
    }
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }

  @NonNull
  public static LayoutHlsVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params, since attach is always false;
   * addView does the attaching when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static LayoutHlsVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hls_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
