/*
 * Gives typed access to the two TextViews of the item_upload_sticker layout, upload_sticker and
 * upload_sticker_description, under a ConstraintLayout root. Every inflate path ends in bind,
 * which finds both children by id or reports the one that is missing.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class ItemUploadStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView uploadSticker;

  @NonNull
  public final TextView uploadStickerDescription;

  private ItemUploadStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView uploadSticker, @NonNull TextView uploadStickerDescription) {
    this.rootView = rootView;
    this.uploadSticker = uploadSticker;
    this.uploadStickerDescription = uploadStickerDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the layout params in the XML root are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_upload_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadStickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first missing child ends the block with id set to it; if only
      // upload_sticker_description is absent, the message names R.id.upload_sticker_description.
      id = R.id.upload_sticker;
      TextView uploadSticker = ViewBindings.findChildViewById(rootView, id);
      if (uploadSticker == null) {
        break missingId;
      }

      id = R.id.upload_sticker_description;
      TextView uploadStickerDescription = ViewBindings.findChildViewById(rootView, id);
      if (uploadStickerDescription == null) {
        break missingId;
      }

      return new ItemUploadStickerBinding((ConstraintLayout) rootView, uploadSticker,
          uploadStickerDescription);
    }
    // Reached only through a break; getResourceName turns the failed id into its full resource
    // name for the message.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
