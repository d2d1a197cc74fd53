/*
 * Binds the item_brand_kit_color layout into a caller-supplied parent and keeps references to its
 * color View and colorName TextView. Unlike the sibling bindings, inflate attaches the layout to
 * parent and then binds parent itself, so getRoot returns the parent the caller passed in.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import org.jetbrains.annotations.NotNull;

import unnamed.ThrowingHelper;

public final class ItemBrandKitColorBinding implements ViewBinding {
  @NotNull
  private final View rootView;

  @NotNull
  public final View color;

  @NotNull
  public final TextView colorName;

  private ItemBrandKitColorBinding(@NotNull View rootView, @NotNull View color,
      @NotNull TextView colorName) {
    this.rootView = rootView;
    this.color = color;
    this.colorName = colorName;
  }

  @Override
  @NotNull
  public View getRoot() {
    return rootView;
  }

  @NotNull
  public static ItemBrandKitColorBinding inflate(@NotNull LayoutInflater inflater,
      @NotNull ViewGroup parent) {
    // A null parent is reported through the helper before inflation, since without it the layout
    // has nothing to attach to or bind.
    if (parent == null) {
      ThrowingHelper.throwNullPointer("parent");
      return null;
    }

    // The two-argument LayoutInflater.inflate attaches the inflated views to parent, so the
    // children are then looked up under parent.
    inflater.inflate(R.layout.item_brand_kit_color, parent);
    return bind(parent);
  }

  @NotNull
  public static ItemBrandKitColorBinding bind(@NotNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.color;
      View color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.color_name;
      TextView colorName = ViewBindings.findChildViewById(rootView, id);
      if (colorName == null) {
        break missingId;
      }

      // rootView is stored uncast as a View, so any view type is accepted as the root.
      return new ItemBrandKitColorBinding(rootView, color, colorName);
    }
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
