/*
 * Holds the views of the item_brand_kit_cell layout: a ConstraintLayout root containing an
 * ImageView, a RecyclerView and three TextViews. Either inflate overload produces the tree and
 * passes it to bind. bind can also be used on its own with a pre-inflated root, and resolves
 * add_more, assets, empty_message, see_all and title in that order. A binding is built only when
 * all five are present, and its final fields then point at those exact views.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ThrowingHelper;

public final class ItemBrandKitCellBinding implements ViewBinding {
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final ImageView addMore;

  @NotNull
  public final RecyclerView assets;

  @NotNull
  public final TextView emptyMessage;

  @NotNull
  public final TextView seeAll;

  @NotNull
  public final TextView title;

  /**
   * Private; bind is the only caller and passes five views it has just checked.
   */
  private ItemBrandKitCellBinding(@NotNull ConstraintLayout rootView, @NotNull ImageView addMore,
      @NotNull RecyclerView assets, @NotNull TextView emptyMessage, @NotNull TextView seeAll,
      @NotNull TextView title) {
    this.rootView = rootView;
    this.addMore = addMore;
    this.assets = assets;
    this.emptyMessage = emptyMessage;
    this.seeAll = seeAll;
    this.title = title;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ItemBrandKitCellBinding inflate(@NotNull LayoutInflater inflater) {
    // Delegates with a null parent, so attachToParent is false and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ItemBrandKitCellBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than through inflate, so inflation is the same in
    // both cases; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_brand_kit_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ItemBrandKitCellBinding bind(@NotNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_more;
      ImageView addMore = ViewBindings.findChildViewById(rootView, id);
      if (addMore == null) {
        break missingId;
      }

      id = R.id.assets;
      RecyclerView assets = ViewBindings.findChildViewById(rootView, id);
      if (assets == null) {
        break missingId;
      }

      // If add_more and assets exist but empty_message does not, the break leaves id as
      // R.id.empty_message, and see_all and title go unchecked.
      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.see_all;
      TextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemBrandKitCellBinding((ConstraintLayout) rootView, addMore, assets, emptyMessage,
          seeAll, title);
    }
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
