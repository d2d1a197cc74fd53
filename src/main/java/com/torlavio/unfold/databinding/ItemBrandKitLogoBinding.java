package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class ItemBrandKitLogoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView logo;

  private ItemBrandKitLogoBinding(@NonNull View rootView, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.logo = logo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandKitLogoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new ItemBrandKitLogoBinding((View) rootView, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static ItemBrandKitLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent goes to ThrowingHelper.fail with the message parent, since there is nothing to
    // inflate into.
    if (parent == null) {
      ThrowingHelper.fail("parent");
      return null;
    }
    // The inflater attaches the new content to parent. bind then searches the parent's children in
    // order, so the view bound is the first one with id logo among them.
    inflater.inflate(R.layout.item_brand_kit_logo, parent);
    return bind(parent);
  }
}
