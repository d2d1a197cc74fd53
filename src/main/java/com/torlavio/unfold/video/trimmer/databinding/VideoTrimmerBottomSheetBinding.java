/*
 * Binds the trimmer sheet's layout to typed view fields: inflate builds the view tree and passes
 * its root to bind, which looks up each required child by id and builds the binding only if all
 * are found. The root itself fills two fields, rootView and videoTrimmerScreen, so the root must
 * be a CoordinatorLayout. A missing view ends bind with an exception naming the first absent id in
 * lookup order.
 */
package com.torlavio.unfold.video.trimmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torlavio.unfold.duration_picker.components.preset.DurationPresetsView;
import com.torlavio.unfold.duration_picker.components.preview.VideoClipPreview;
import com.torlavio.unfold.duration_picker.components.selection.VideoSegmentWindowView;
import com.torlavio.unfold.duration_picker.components.timeline.VideoTimelineView;
import com.torlavio.unfold.video.trimmer.R;

/**
 * The trimmer sheet's views: the clip preview over the screen and, in the bottom sheet, the close
 * and play buttons, the play time, the thumbnail timeline with the segment window over it and the
 * length presets.
 */
public final class VideoTrimmerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView closeMenuButton;

  @NonNull
  public final AppCompatImageView playPauseButton;

  @NonNull
  public final AppCompatTextView playbackTimeTextView;

  @NonNull
  public final DurationPresetsView videoLengthPresetsView;

  @NonNull
  public final VideoClipPreview videoPreview;

  @NonNull
  public final ConstraintLayout videoTrimmerBottomSheet;

  @NonNull
  public final CoordinatorLayout videoTrimmerScreen;

  @NonNull
  public final VideoSegmentWindowView videoTrimmerSelectionWindow;

  @NonNull
  public final VideoTimelineView videoTrimmerTimeline;

  private VideoTrimmerBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView closeMenuButton, @NonNull AppCompatImageView playPauseButton,
      @NonNull AppCompatTextView playbackTimeTextView,
      @NonNull DurationPresetsView videoLengthPresetsView, @NonNull VideoClipPreview videoPreview,
      @NonNull ConstraintLayout videoTrimmerBottomSheet,
      @NonNull CoordinatorLayout videoTrimmerScreen,
      @NonNull VideoSegmentWindowView videoTrimmerSelectionWindow,
      @NonNull VideoTimelineView videoTrimmerTimeline) {
    this.rootView = rootView;
    this.closeMenuButton = closeMenuButton;
    this.playPauseButton = playPauseButton;
    this.playbackTimeTextView = playbackTimeTextView;
    this.videoLengthPresetsView = videoLengthPresetsView;
    this.videoPreview = videoPreview;
    this.videoTrimmerBottomSheet = videoTrimmerBottomSheet;
    this.videoTrimmerScreen = videoTrimmerScreen;
    this.videoTrimmerSelectionWindow = videoTrimmerSelectionWindow;
    this.videoTrimmerTimeline = videoTrimmerTimeline;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTrimmerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params generated from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTrimmerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the root by hand, so bind gets the layout's own
    // root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.video_trimmer_bottom_sheet, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTrimmerBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; only passing all
    // eight lookups reaches the return.
    missingId: {
      id = R.id.close_menu_button;
      // findChildViewById searches below rootView; a view found with a type other than the
      // variable's fails with ClassCastException at the assignment.
      AppCompatImageView closeMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (closeMenuButton == null) {
        break missingId;
      }
      id = R.id.play_pause_button;
      AppCompatImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }
      id = R.id.playback_time_text_view;
      AppCompatTextView playbackTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (playbackTimeTextView == null) {
        break missingId;
      }
      id = R.id.video_length_presets_view;
      DurationPresetsView videoLengthPresetsView = ViewBindings.findChildViewById(rootView, id);
      if (videoLengthPresetsView == null) {
        break missingId;
      }
      id = R.id.video_preview;
      VideoClipPreview videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }
      id = R.id.video_trimmer_bottom_sheet;
      ConstraintLayout videoTrimmerBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (videoTrimmerBottomSheet == null) {
        break missingId;
      }
      // Not looked up by id: the screen is the root view, and the cast throws ClassCastException
      // if the layout's root is another type.
      CoordinatorLayout videoTrimmerScreen = (CoordinatorLayout) rootView;
      id = R.id.video_trimmer_selection_window;
      VideoSegmentWindowView videoTrimmerSelectionWindow = ViewBindings.findChildViewById(rootView, id);
      if (videoTrimmerSelectionWindow == null) {
        break missingId;
      }
      id = R.id.video_trimmer_timeline;
      VideoTimelineView videoTrimmerTimeline = ViewBindings.findChildViewById(rootView, id);
      if (videoTrimmerTimeline == null) {
        break missingId;
      }
      // rootView and videoTrimmerScreen receive the same object.
      return new VideoTrimmerBottomSheetBinding((CoordinatorLayout) rootView, closeMenuButton,
          playPauseButton, playbackTimeTextView, videoLengthPresetsView, videoPreview,
          videoTrimmerBottomSheet, videoTrimmerScreen, videoTrimmerSelectionWindow,
          videoTrimmerTimeline);
    }
    // Turns the numeric id into its resource name for the message, so a layout lacking the
    // timeline reports a name ending in id/video_trimmer_timeline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
