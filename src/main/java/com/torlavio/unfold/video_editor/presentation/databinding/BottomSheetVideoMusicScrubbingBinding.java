/*
 * Gives typed access to the views of the bottom_sheet_video_music_scrubbing layout, whose root is
 * a CoordinatorLayout. Either inflate overload inflates that layout and hands its root to bind.
 * bind finds each required child by id, reports the resource name of the first one missing, and
 * otherwise calls the private constructor. The root appears twice in the result: as rootView
 * behind getRoot and as the public videoMusicScrubbingScreen field.
 */
package com.torlavio.unfold.video_editor.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.coachmark.CoachmarkView;
import com.torlavio.unfold.duration_picker.components.preview.VideoClipPreview;
import com.torlavio.unfold.video_editor.presentation.R;
import com.torlavio.unfold.video_editor.presentation.components.preview.LivePreviewTextureView;

import unnamed.ThrowingHelper;

public final class BottomSheetVideoMusicScrubbingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView bottomSheet;

  @NonNull
  public final ProgressBar bufferingProgress;

  @NonNull
  public final LivePreviewTextureView livePreview;

  @NonNull
  public final ComposeView livePreviewFailureOverlay;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final CoachmarkView subscriptionRequiredTooltip;

  @NonNull
  public final CoordinatorLayout videoMusicScrubbingScreen;

  @NonNull
  public final VideoClipPreview videoPreview;

  private BottomSheetVideoMusicScrubbingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView bottomSheet, @NonNull ProgressBar bufferingProgress,
      @NonNull LivePreviewTextureView livePreview, @NonNull ComposeView livePreviewFailureOverlay,
      @NonNull FrameLayout previewContainer, @NonNull CoachmarkView subscriptionRequiredTooltip,
      @NonNull CoordinatorLayout videoMusicScrubbingScreen, @NonNull VideoClipPreview videoPreview) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bufferingProgress = bufferingProgress;
    this.livePreview = livePreview;
    this.livePreviewFailureOverlay = livePreviewFailureOverlay;
    this.previewContainer = previewContainer;
    this.subscriptionRequiredTooltip = subscriptionRequiredTooltip;
    this.videoMusicScrubbingScreen = videoMusicScrubbingScreen;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVideoMusicScrubbingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVideoMusicScrubbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout root rather than
    // parent; the manual addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_video_music_scrubbing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order, with id tracking the current lookup so that the error
   * path names the first id not found; rootView must be a CoordinatorLayout, or the casts throw
   * ClassCastException.
   */
  @NonNull
  public static BottomSheetVideoMusicScrubbingBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      ComposeView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.buffering_progress;
      ProgressBar bufferingProgress = ViewBindings.findChildViewById(rootView, id);
      if (bufferingProgress == null) {
        break missingId;
      }

      id = R.id.live_preview;
      LivePreviewTextureView livePreview = ViewBindings.findChildViewById(rootView, id);
      if (livePreview == null) {
        break missingId;
      }

      id = R.id.live_preview_failure_overlay;
      ComposeView livePreviewFailureOverlay = ViewBindings.findChildViewById(rootView, id);
      if (livePreviewFailureOverlay == null) {
        break missingId;
      }

      id = R.id.preview_container;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.subscription_required_tooltip;
      CoachmarkView subscriptionRequiredTooltip = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRequiredTooltip == null) {
        break missingId;
      }

      // No lookup is made for this field: the root view itself is used, so
      // videoMusicScrubbingScreen and rootView are the same object and this step cannot fail.
      CoordinatorLayout videoMusicScrubbingScreen = (CoordinatorLayout) rootView;

      // This lookup comes after the root assignment but still before construction; if
      // video_preview is missing, id holds R.id.video_preview at the break.
      id = R.id.video_preview;
      VideoClipPreview videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      return new BottomSheetVideoMusicScrubbingBinding((CoordinatorLayout) rootView, bottomSheet,
          bufferingProgress, livePreview, livePreviewFailureOverlay, previewContainer,
          subscriptionRequiredTooltip, videoMusicScrubbingScreen, videoPreview);
    }
    // Reached only through a break; getResourceName turns the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // Runs only if throwNullPointer returns normally; Java still needs a return or throw to end
    // this path.
    return null;
  }
}
