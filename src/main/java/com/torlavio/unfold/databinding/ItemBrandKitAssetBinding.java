/*
 * Binds the item_brand_kit_asset layout, a ConstraintLayout root with a CardView, a nested
 * ConstraintLayout and an ImageView. The inflate overloads inflate it and call bind. bind finds
 * the three children by id and hands them, together with the cast root, to the private
 * constructor.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ThrowingHelper;

public final class ItemBrandKitAssetBinding implements ViewBinding {
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final CardView card;

  /**
   * ViewBindings.findChildViewById searches the root's children and their subtrees, not the root
   * itself, so this is a different view from the rootView that getRoot returns.
   */
  @NotNull
  public final ConstraintLayout container;

  @NotNull
  public final ImageView removeAsset;

  private ItemBrandKitAssetBinding(@NotNull ConstraintLayout rootView, @NotNull CardView card,
      @NotNull ConstraintLayout container, @NotNull ImageView removeAsset) {
    this.rootView = rootView;
    this.card = card;
    this.container = container;
    this.removeAsset = removeAsset;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ItemBrandKitAssetBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ItemBrandKitAssetBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that addView attaches the root only when asked; parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_brand_kit_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ItemBrandKitAssetBinding bind(@NotNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // card is looked up first, so a layout lacking both card and container reports card only.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.remove_asset;
      ImageView removeAsset = ViewBindings.findChildViewById(rootView, id);
      if (removeAsset == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemBrandKitAssetBinding((ConstraintLayout) rootView, card, container, removeAsset);
    }
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
