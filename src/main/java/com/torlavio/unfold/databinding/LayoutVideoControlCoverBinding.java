/*
 * Collects the four ImageView controls of the layout_video_control_cover layout (filter, loop,
 * mute, remove) into one object. inflate requires a parent, adds the layout to it and binds
 * against that parent. bind takes any view that already contains these children. Construction is
 * private, so every instance comes through bind with all four controls found.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class LayoutVideoControlCoverBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView videoControlFilter;

  @NonNull
  public final ImageView videoControlLoop;

  @NonNull
  public final ImageView videoControlMute;

  @NonNull
  public final ImageView videoControlRemove;

  private LayoutVideoControlCoverBinding(@NonNull View rootView,
      @NonNull ImageView videoControlFilter, @NonNull ImageView videoControlLoop,
      @NonNull ImageView videoControlMute, @NonNull ImageView videoControlRemove) {
    this.rootView = rootView;
    this.videoControlFilter = videoControlFilter;
    this.videoControlLoop = videoControlLoop;
    this.videoControlMute = videoControlMute;
    this.videoControlRemove = videoControlRemove;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoControlCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent is reported through ThrowingHelper.throwNullPointer with the name "parent"; no
    // inflation or lookup takes place.
    if (parent == null) {
      ThrowingHelper.throwNullPointer("parent");
      return null;
    }
    // The layout is attached to parent instead of being returned alone, which is why bind below
    // receives parent and not an inflated child.
    inflater.inflate(R.layout.layout_video_control_cover, parent);
    // ViewBindings.findChildViewById searches only under the children of the view it is given. If
    // parent already has other children carrying these ids, one found under an earlier child is
    // returned in place of the new one.
    return LayoutVideoControlCoverBinding.bind(parent);
  }

  @NonNull
  public static LayoutVideoControlCoverBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // All four fields are ImageView, so a view with the right id but a different class fails at
    // its assignment instead of producing a null.
    missingId: {
      id = R.id.video_control_filter;
      ImageView videoControlFilter = ViewBindings.findChildViewById(rootView, id);
      if (videoControlFilter == null) {
        break missingId;
      }

      id = R.id.video_control_loop;
      ImageView videoControlLoop = ViewBindings.findChildViewById(rootView, id);
      if (videoControlLoop == null) {
        break missingId;
      }

      id = R.id.video_control_mute;
      ImageView videoControlMute = ViewBindings.findChildViewById(rootView, id);
      if (videoControlMute == null) {
        break missingId;
      }

      id = R.id.video_control_remove;
      ImageView videoControlRemove = ViewBindings.findChildViewById(rootView, id);
      if (videoControlRemove == null) {
        break missingId;
      }

      return new LayoutVideoControlCoverBinding(rootView, videoControlFilter, videoControlLoop,
          videoControlMute, videoControlRemove);
    }
    // id here is the first control not found. For example, if filter and loop are found but mute
    // is not, the message names video_control_mute and remove is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
