/*
 * Wraps a sticker container: a StickerImageView plus delete and invert image views, inflated into
 * a parent the caller provides. inflate adds the layout to that parent and binds the parent, so
 * the views are found anywhere beneath it and getRoot returns the parent. bind checks delete,
 * invert and sticker_image in that order and builds the binding only when all three exist.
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
import com.torlavio.unfold.views.StickerImageView;

import unnamed.ThrowingHelper;

public final class LayoutStickerContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView invert;

  @NonNull
  public final StickerImageView stickerImage;

  private LayoutStickerContainerBinding(@NonNull View rootView, @NonNull ImageView delete,
      @NonNull ImageView invert, @NonNull StickerImageView stickerImage) {
    this.rootView = rootView;
    this.delete = delete;
    this.invert = invert;
    this.stickerImage = stickerImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the parent is both the attach target and
    // the root bind searches.
    if (parent == null) {
      ThrowingHelper.throwNullPointerException("parent");
      return null;
    }
    // Attaches to parent, so bind then searches all of parent's descendants, not only the views
    // just added.
    inflater.inflate(R.layout.layout_sticker_container, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutStickerContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.invert;
      ImageView invert = ViewBindings.findChildViewById(rootView, id);
      if (invert == null) {
        break missingId;
      }

      id = R.id.sticker_image;
      StickerImageView stickerImage = ViewBindings.findChildViewById(rootView, id);
      if (stickerImage == null) {
        break missingId;
      }

      return new LayoutStickerContainerBinding(rootView, delete, invert, stickerImage);
    }
    // Reached only on a failed lookup; e.g. a missing invert view puts the resource name of
    // R.id.invert in the message, and sticker_image is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
