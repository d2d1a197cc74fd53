/*
 * Binds the TextView with id font_name that sits beneath a given view, and keeps that view as the
 * binding root. The private constructor is called only from bind. inflate inflates
 * item_brand_kit_font directly into a caller-supplied parent and then binds the parent itself.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class ItemBrandKitFontBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView fontName;

  private ItemBrandKitFontBinding(@NonNull View rootView, @NonNull TextView fontName) {
    this.rootView = rootView;
    this.fontName = fontName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandKitFontBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.font_name;
      TextView fontName = ViewBindings.findChildViewById(rootView, id);
      if (fontName == null) {
        break missingId;
      }

      return new ItemBrandKitFontBinding((View) rootView, fontName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * A parent is required because the layout is attached straight into it. The parent, not the
   * inflated content, becomes the root that getRoot returns.
   */
  @NonNull
  public static ItemBrandKitFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      ThrowingHelper.fail("parent");
      return null;
    }
    inflater.inflate(R.layout.item_brand_kit_font, parent);
    return bind(parent);
  }
}
