/*
 * Binds the item_color_circle layout: a FrameLayout root with a ColoredCircleButton, a
 * PlusBadgeView and two ImageViews, each found by id. The inflate overloads create the layout and
 * pass its root to bind, attaching it to parent only when requested. bind resolves the four ids in
 * a fixed order, stops at the first missing one, and builds the binding only when all exist.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.library.design.color.ColoredCircleButton;
import com.torlavio.unfold.library.design.plusbadge.PlusBadgeView;

import unnamed.ThrowingHelper;

public final class ItemColorCircleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ColoredCircleButton color;

  @NonNull
  public final PlusBadgeView itemBadgePlus;

  @NonNull
  public final ImageView removeIcon;

  @NonNull
  public final ImageView textureItemImage;

  private ItemColorCircleBinding(@NonNull FrameLayout rootView, @NonNull ColoredCircleButton color,
      @NonNull PlusBadgeView itemBadgePlus, @NonNull ImageView removeIcon,
      @NonNull ImageView textureItemImage) {
    this.rootView = rootView;
    this.color = color;
    this.itemBadgePlus = itemBadgePlus;
    this.removeIcon = removeIcon;
    this.textureItemImage = textureItemImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the addView below is the sole place the root joins parent.
    // parent is still used to derive the root's layout parameters.
    View root = inflater.inflate(R.layout.item_color_circle, parent, false);
    // Requesting attachment with a null parent fails on the addView call, so attachToParent true
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is color, item_badge_plus, remove_icon, texture_item_image. For example, with
   * remove_icon and texture_item_image both absent, id is R.id.remove_icon when the block is left.
   * That is the name reported, and texture_item_image is never searched for.
   */
  @NonNull
  public static ItemColorCircleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.color;
      ColoredCircleButton color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.item_badge_plus;
      PlusBadgeView itemBadgePlus = ViewBindings.findChildViewById(rootView, id);
      if (itemBadgePlus == null) {
        break missingId;
      }

      id = R.id.remove_icon;
      ImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }

      id = R.id.texture_item_image;
      ImageView textureItemImage = ViewBindings.findChildViewById(rootView, id);
      if (textureItemImage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four children are found. A different root
      // class therefore fails with a ClassCastException, not with the missing-view message.
      return new ItemColorCircleBinding((FrameLayout) rootView, color, itemBadgePlus, removeIcon,
          textureItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
