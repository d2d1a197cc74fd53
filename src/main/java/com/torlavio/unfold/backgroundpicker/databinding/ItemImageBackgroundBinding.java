/*
 * Holds typed references to the views of the item_image_background layout. inflate turns the
 * layout resource into a view tree and passes its root to bind. bind finds the plus badge, the
 * texture image and the card that holds it beneath that root, then stores them with the
 * FrameLayout root. A missing view stops bind at that lookup, and the id's resource name goes to
 * ThrowingHelper.throwNullPointer.
 */
package com.torlavio.unfold.backgroundpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.backgroundpicker.R;
import com.torlavio.unfold.library.design.plusbadge.PlusBadgeView;

import unnamed.ThrowingHelper;

public final class ItemImageBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlusBadgeView plusBadge;

  @NonNull
  public final ImageView textureItemImage;

  @NonNull
  public final CardView textureItemImageContainer;

  private ItemImageBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull PlusBadgeView plusBadge, @NonNull ImageView textureItemImage,
      @NonNull CardView textureItemImageContainer) {
    this.rootView = rootView;
    this.plusBadge = plusBadge;
    this.textureItemImage = textureItemImage;
    this.textureItemImageContainer = textureItemImageContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the inflated FrameLayout itself; the optional parent
    // only shapes layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_image_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBackgroundBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run plus_badge, then texture_item_image, then texture_item_image_container, and id
    // is overwritten before each one. If both image ids are absent, the message names
    // texture_item_image, the first of the two tried.
    missingId: {
      id = R.id.plus_badge;
      PlusBadgeView plusBadge = ViewBindings.findChildViewById(rootView, id);
      if (plusBadge == null) {
        break missingId;
      }

      id = R.id.texture_item_image;
      ImageView textureItemImage = ViewBindings.findChildViewById(rootView, id);
      if (textureItemImage == null) {
        break missingId;
      }

      id = R.id.texture_item_image_container;
      CardView textureItemImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (textureItemImageContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast fails.
      return new ItemImageBackgroundBinding((FrameLayout) rootView, plusBadge, textureItemImage,
          textureItemImageContainer);
    }
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
