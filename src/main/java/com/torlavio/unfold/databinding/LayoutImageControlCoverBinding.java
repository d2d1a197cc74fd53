/*
 * Binds a small overlay layout with two image controls, inflated directly into a caller-supplied
 * parent that doubles as the root. inflate requires a parent, inflates into it and binds it. bind
 * needs both image views and reports the first missing id by name.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class LayoutImageControlCoverBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageControlFilter;

  @NonNull
  public final ImageView imageControlRemove;

  private LayoutImageControlCoverBinding(@NonNull View rootView,
      @NonNull ImageView imageControlFilter, @NonNull ImageView imageControlRemove) {
    this.rootView = rootView;
    this.imageControlFilter = imageControlFilter;
    this.imageControlRemove = imageControlRemove;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageControlCoverBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent the views would have nowhere to attach, so the helper reports the parameter
    // name and this method goes no further.
    if (parent == null) {
      ThrowingHelper.throwWithMessage("parent");
      return null;
    }
    // Inflating with a root attaches the overlay's views to parent in the same call.
    inflater.inflate(R.layout.layout_image_control_cover, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutImageControlCoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_control_filter;
      ImageView imageControlFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageControlFilter == null) {
        break missingId;
      }

      id = R.id.image_control_remove;
      ImageView imageControlRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageControlRemove == null) {
        break missingId;
      }

      // The filter image is checked before the remove image. If both are missing, only the filter
      // id is reported.
      return new LayoutImageControlCoverBinding(rootView, imageControlFilter, imageControlRemove);
    }
    // The resource name makes the message readable, for example ending in id/image_control_remove.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
