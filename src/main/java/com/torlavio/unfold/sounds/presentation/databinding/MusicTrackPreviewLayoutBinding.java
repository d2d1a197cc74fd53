/*
 * Binds the music_track_preview_layout resource. inflate creates the tree, and bind looks up four
 * required children in a fixed order. It either returns a binding that holds all four or builds an
 * error message naming the first id it could not find. The references are two ProgressBars, a
 * FrameLayout and an ImageView, all final and exposed alongside the ConstraintLayout root.
 */
package com.torlavio.unfold.sounds.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.sounds.presentation.R;

import unnamed.ThrowingHelper;

public final class MusicTrackPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar previewBuffering;

  @NonNull
  public final ProgressBar previewProgress;

  @NonNull
  public final FrameLayout previewStateHolder;

  @NonNull
  public final ImageView previewStateIcon;

  private MusicTrackPreviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar previewBuffering, @NonNull ProgressBar previewProgress,
      @NonNull FrameLayout previewStateHolder, @NonNull ImageView previewStateIcon) {
    this.rootView = rootView;
    this.previewBuffering = previewBuffering;
    this.previewProgress = previewProgress;
    this.previewStateHolder = previewStateHolder;
    this.previewStateIcon = previewStateIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicTrackPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicTrackPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply LayoutParams while inflate
    // still returns the layout root itself.
    View root = inflater.inflate(R.layout.music_track_preview_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicTrackPreviewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order and stop at the first failure. If preview_progress and
    // preview_state_icon were both missing, only preview_progress would be reported.
    missingId: {
      id = R.id.preview_buffering;
      ProgressBar previewBuffering = ViewBindings.findChildViewById(rootView, id);
      if (previewBuffering == null) {
        break missingId;
      }

      id = R.id.preview_progress;
      ProgressBar previewProgress = ViewBindings.findChildViewById(rootView, id);
      if (previewProgress == null) {
        break missingId;
      }

      id = R.id.preview_state_holder;
      FrameLayout previewStateHolder = ViewBindings.findChildViewById(rootView, id);
      if (previewStateHolder == null) {
        break missingId;
      }

      id = R.id.preview_state_icon;
      ImageView previewStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (previewStateIcon == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws a ClassCastException here.
      return new MusicTrackPreviewLayoutBinding((ConstraintLayout) rootView, previewBuffering,
          previewProgress, previewStateHolder, previewStateIcon);
    }
    // The numeric id is turned into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
