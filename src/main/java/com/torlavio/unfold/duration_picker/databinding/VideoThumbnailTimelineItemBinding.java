/*
 * Wraps the video thumbnail timeline item layout as a ViewBinding; the layout's root view is an
 * AppCompatImageView. inflate loads the layout and optionally attaches it, then passes the root to
 * bind. bind casts the root and wraps it, and reports a null view through ThrowingHelper.
 */
package com.torlavio.unfold.duration_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlavio.unfold.duration_picker.R;

import unnamed.ThrowingHelper;

public final class VideoThumbnailTimelineItemBinding implements ViewBinding {
  private final AppCompatImageView rootView;

  private VideoThumbnailTimelineItemBinding(AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public AppCompatImageView getRoot() {
    return rootView;
  }

  public static VideoThumbnailTimelineItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VideoThumbnailTimelineItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and the view is added by hand below, so a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.video_thumbnail_timeline_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VideoThumbnailTimelineItemBinding bind(View rootView) {
    if (rootView != null) {
      // The cast throws ClassCastException if the root is not an AppCompatImageView.
      return new VideoThumbnailTimelineItemBinding((AppCompatImageView) rootView);
    }
    // Reports the missing view named "rootView"
    ThrowingHelper.throwNullPointer("rootView");
    return null;
  }
}
