/*
 * Binds the item_brand_sticker_card layout: a ConstraintLayout root holding a CardView with id
 * sticker_item_card and an ImageView with id sticker_item_image. inflate builds the layout,
 * attaches it only on request, and calls bind on the new root. bind reports the first id it cannot
 * find.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class ItemBrandStickerCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView stickerItemCard;

  @NonNull
  public final ImageView stickerItemImage;

  private ItemBrandStickerCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView stickerItemCard, @NonNull ImageView stickerItemImage) {
    this.rootView = rootView;
    this.stickerItemCard = stickerItemCard;
    this.stickerItemImage = stickerItemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandStickerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandStickerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching applies parent's layout parameters to the root. Adding happens
    // separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_brand_sticker_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandStickerCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup searches the whole subtree under the root. sticker_item_image is therefore found
    // whether it sits directly under the ConstraintLayout or inside the CardView. The card is
    // checked first, so a layout missing both reports sticker_item_card.
    missingId: {
      id = R.id.sticker_item_card;
      CardView stickerItemCard = ViewBindings.findChildViewById(rootView, id);
      if (stickerItemCard == null) {
        break missingId;
      }

      id = R.id.sticker_item_image;
      ImageView stickerItemImage = ViewBindings.findChildViewById(rootView, id);
      if (stickerItemImage == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, after both children have been resolved.
      return new ItemBrandStickerCardBinding((ConstraintLayout) rootView, stickerItemCard,
          stickerItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
