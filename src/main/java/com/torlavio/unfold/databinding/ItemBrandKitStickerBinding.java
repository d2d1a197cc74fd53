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

public final class ItemBrandKitStickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView sticker;

  private ItemBrandKitStickerBinding(@NonNull View rootView, @NonNull ImageView sticker) {
    this.rootView = rootView;
    this.sticker = sticker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * ViewBindings.findChildViewById looks only at views below rootView. A root that is not a
   * ViewGroup, or a root that carries id sticker itself, therefore ends in the missing-view path.
   */
  @NonNull
  public static ItemBrandKitStickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.sticker;
      ImageView sticker = ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      return new ItemBrandKitStickerBinding((View) rootView, sticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static ItemBrandKitStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Without a parent there is nowhere to attach the layout, so the call is handed to
    // ThrowingHelper.fail instead.
    if (parent == null) {
      ThrowingHelper.fail("parent");
      return null;
    }
    inflater.inflate(R.layout.item_brand_kit_sticker, parent);
    return bind(parent);
  }
}
