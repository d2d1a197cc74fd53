/*
 * Holds the views of the item_brand_color layout: a ConstraintLayout root with a TextView, a plain
 * View and an ElevationImageView. The inflate overloads inflate the layout and delegate to bind.
 * bind resolves the three child ids in turn and builds the binding only if none is missing.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.views.ElevationImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ThrowingHelper;

public final class ItemBrandColorBinding implements ViewBinding {
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final TextView colorHex;

  /**
   * Declared as a plain View, so any view type carrying the color_view id satisfies bind.
   */
  @NotNull
  public final View colorView;

  @NotNull
  public final ElevationImageView remove;

  private ItemBrandColorBinding(@NotNull ConstraintLayout rootView, @NotNull TextView colorHex,
      @NotNull View colorView, @NotNull ElevationImageView remove) {
    this.rootView = rootView;
    this.colorHex = colorHex;
    this.colorView = colorView;
    this.remove = remove;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ItemBrandColorBinding inflate(@NotNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ItemBrandColorBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ItemBrandColorBinding bind(@NotNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With color_hex present but color_view missing, the block breaks at the second lookup and
      // the message names color_view; remove is not searched.
      id = R.id.color_hex;
      TextView colorHex = ViewBindings.findChildViewById(rootView, id);
      if (colorHex == null) {
        break missingId;
      }

      id = R.id.color_view;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.remove;
      ElevationImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // Every child has been found by this point. The remaining failure is a root that is not a
      // ConstraintLayout, which the cast rejects with ClassCastException.
      return new ItemBrandColorBinding((ConstraintLayout) rootView, colorHex, colorView, remove);
    }
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
