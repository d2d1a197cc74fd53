/*
 * Provides typed references to the PlusBadgeView and the ImageView of the item_sticker layout
 * below a ConstraintLayout root. Every inflation path ends in bind, which finds the badge first
 * and the image second and reports the first id it cannot find.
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
import com.torlavio.unfold.library.design.plusbadge.PlusBadgeView;

import unnamed.ThrowingHelper;

public final class ItemStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlusBadgeView stickerItemBadgePlus;

  @NonNull
  public final ImageView stickerItemImage;

  private ItemStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlusBadgeView stickerItemBadgePlus, @NonNull ImageView stickerItemImage) {
    this.rootView = rootView;
    this.stickerItemBadgePlus = stickerItemBadgePlus;
    this.stickerItemImage = stickerItemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the layout params in the XML root are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each search, a break leaves it on the failed lookup: with both
    // views absent only R.id.sticker_item_badge_plus is reported, since the block ends at the
    // first check.
    missingId: {
      id = R.id.sticker_item_badge_plus;
      PlusBadgeView stickerItemBadgePlus = ViewBindings.findChildViewById(rootView, id);
      if (stickerItemBadgePlus == null) {
        break missingId;
      }

      id = R.id.sticker_item_image;
      ImageView stickerItemImage = ViewBindings.findChildViewById(rootView, id);
      if (stickerItemImage == null) {
        break missingId;
      }

      return new ItemStickerBinding((ConstraintLayout) rootView, stickerItemBadgePlus,
          stickerItemImage);
    }
    // Builds the message from the resource name of the id that failed; the line is reachable only
    // through a break.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
