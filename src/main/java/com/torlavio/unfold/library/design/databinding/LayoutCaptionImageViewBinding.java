/*
 * Binds the layout_caption_image_view layout, whose caption text and image are inflated into a
 * required parent, and exposes them as final fields. inflate attaches the views to that parent and
 * binds the parent, so getRoot returns the caller's ViewGroup rather than a view from the layout.
 * bind looks up the caption first, then the image, and builds the binding only when both exist.
 */
package com.torlavio.unfold.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.library.design.R;

import unnamed.ThrowingHelper;

/**
 * A view binding class for the {@code layout/layout_caption_image_view.xml} layout file.
 */
public final class LayoutCaptionImageViewBinding implements ViewBinding {
  /**
   * Holds the view bind was called on; after inflate, this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView captionImageViewCaption;

  @NonNull
  public final ImageView captionImageViewImage;

  private LayoutCaptionImageViewBinding(@NonNull View rootView,
      @NonNull TextView captionImageViewCaption, @NonNull ImageView captionImageViewImage) {
    this.rootView = rootView;
    this.captionImageViewCaption = captionImageViewCaption;
    this.captionImageViewImage = captionImageViewImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaptionImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not reject null at run time, so this check reports a null parent
    // by name before inflation.
    if (parent == null) {
      ThrowingHelper.throwNullPointer("parent");
      return null;
    }
    inflater.inflate(R.layout.layout_caption_image_view, parent);
    // The children now live directly in parent, so parent is what bind searches and stores as
    // root.
    return bind(parent);
  }

  @NonNull
  public static LayoutCaptionImageViewBinding bind(@NonNull View rootView) {
    int id;
    // If the caption is missing, id still holds its ID and the image is never looked up.
    missingId: {
      id = R.id.caption_image_view_caption;
      TextView captionImageViewCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionImageViewCaption == null) {
        break missingId;
      }

      id = R.id.caption_image_view_image;
      ImageView captionImageViewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (captionImageViewImage == null) {
        break missingId;
      }

      return new LayoutCaptionImageViewBinding((View) rootView, captionImageViewCaption,
          captionImageViewImage);
    }
    // Names the missing child by its resource name.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
