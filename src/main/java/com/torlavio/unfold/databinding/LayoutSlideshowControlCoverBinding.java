/*
 * Binds a layout that inflates straight into a container the caller supplies and exposes its
 * single edit image view. inflate requires a parent, adds the layout's views to it and then binds
 * the parent itself. As a result, getRoot returns that container rather than a new view.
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

public final class LayoutSlideshowControlCoverBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView coverEditSlideshow;

  private LayoutSlideshowControlCoverBinding(@NonNull View rootView,
      @NonNull ImageView coverEditSlideshow) {
    this.rootView = rootView;
    this.coverEditSlideshow = coverEditSlideshow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlideshowControlCoverBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is declared non-null but checked anyway, since the layout is added to it and it
    // becomes the binding's root.
    if (parent == null) {
      ThrowingHelper.throwNullPointerException("parent");
      return null;
    }
    // With a non-null parent, the two-argument inflate attaches the new views to it, which is why
    // bind searches parent and not the inflate result.
    inflater.inflate(R.layout.layout_slideshow_control_cover, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSlideshowControlCoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.cover_edit_slideshow;
      ImageView coverEditSlideshow = ViewBindings.findChildViewById(rootView, id);
      if (coverEditSlideshow == null) {
        break missingId;
      }

      // The one lookup succeeded; rootView here is the caller's parent when reached through
      // inflate.
      return new LayoutSlideshowControlCoverBinding(rootView, coverEditSlideshow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
