/*
 * Binds the item_brand_sticker layout: a ConstraintLayout root with two ImageViews, remove and
 * sticker_item_image. The inflate overloads create the layout, optionally attach it to a parent,
 * and pass the fresh root to bind. bind fails with the first missing id or returns the binding.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class ItemBrandStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final ImageView stickerItemImage;

  private ItemBrandStickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView remove,
      @NonNull ImageView stickerItemImage) {
    this.rootView = rootView;
    this.remove = remove;
    this.stickerItemImage = stickerItemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. parent then only shapes the root's layout
    // parameters until the addView below runs.
    View root = inflater.inflate(R.layout.item_brand_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * remove is searched before sticker_item_image, so if neither exists the failure names remove.
   * sticker_item_image is looked up only once remove has been found.
   */
  @NonNull
  public static ItemBrandStickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.sticker_item_image;
      ImageView stickerItemImage = ViewBindings.findChildViewById(rootView, id);
      if (stickerItemImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs after both lookups succeed.
      return new ItemBrandStickerBinding((ConstraintLayout) rootView, remove, stickerItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
