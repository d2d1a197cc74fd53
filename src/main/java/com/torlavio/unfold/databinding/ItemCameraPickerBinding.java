/*
 * Binds the item_camera_picker layout, whose ConstraintLayout root holds a TextView with id
 * duration and an ImageView with id thumbnail. Both inflate overloads create the layout and route
 * the new root through bind. bind checks the two ids in turn and builds the binding only when both
 * are present.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class ItemCameraPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView thumbnail;

  private ItemCameraPickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView duration,
      @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.duration = duration;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build LayoutParams for. The layout_
   * attributes on the XML root are therefore not applied until some caller adds the root with its
   * own parameters.
   */
  @NonNull
  public static ItemCameraPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachment depends only on attachToParent in the line
    // below.
    View root = inflater.inflate(R.layout.item_camera_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * duration is checked before thumbnail. A layout lacking only thumbnail leaves the block with id
   * set to R.id.thumbnail, and the message names that resource.
   */
  @NonNull
  public static ItemCameraPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new ItemCameraPickerBinding((ConstraintLayout) rootView, duration, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
