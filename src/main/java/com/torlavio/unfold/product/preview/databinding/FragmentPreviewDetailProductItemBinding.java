/*
 * Binds one preview item layout: a ConstraintLayout root holding two status badges, a
 * PreviewMediaView and a plain stub view. Both inflate overloads finish in bind. bind finds the
 * four children by id in order and returns the holder, or throws naming the first id it could not
 * find.
 */
package com.torlavio.unfold.product.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.product.component.PreviewMediaView;
import com.torlavio.unfold.product.preview.R;

public final class FragmentPreviewDetailProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView badgeInstagramStatus;

  @NonNull
  public final TextView badgePackStatus;

  /**
   * Same object as rootView; bind reuses the root as the container instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final PreviewMediaView previewImage;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View stub;

  private FragmentPreviewDetailProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView badgeInstagramStatus, @NonNull TextView badgePackStatus,
      @NonNull ConstraintLayout container, @NonNull PreviewMediaView previewImage,
      @NonNull View stub) {
    this.rootView = rootView;
    this.badgeInstagramStatus = badgeInstagramStatus;
    this.badgePackStatus = badgePackStatus;
    this.container = container;
    this.previewImage = previewImage;
    this.stub = stub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewDetailProductItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the item with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewDetailProductItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView, because the inflate call itself
    // never attaches.
    View root = inflater.inflate(R.layout.fragment_preview_detail_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewDetailProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.badge_instagram_status;
      AppCompatImageView badgeInstagramStatus = ViewBindings.findChildViewById(rootView, id);
      if (badgeInstagramStatus == null) {
        break missingId;
      }

      id = R.id.badge_pack_status;
      TextView badgePackStatus = ViewBindings.findChildViewById(rootView, id);
      if (badgePackStatus == null) {
        break missingId;
      }

      // Casting here, after both badges are found, means a missing badge is reported before a
      // wrong root type would throw ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.preview_image;
      PreviewMediaView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.stub;
      View stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      return new FragmentPreviewDetailProductItemBinding((ConstraintLayout) rootView,
          badgeInstagramStatus, badgePackStatus, container, previewImage, stub);
    }
    // For example, a layout lacking stub reaches this point with id equal to R.id.stub, and the
    // exception message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
