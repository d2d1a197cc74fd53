/*
 * Binds one start-from-scratch item: a ConstraintLayout with a new-product badge, a PlusBadgeView
 * pack status badge, a format label, a PreviewMediaView preview and a shape view. Both inflate
 * overloads end in bind, which looks up those five children by id in a fixed order and throws a
 * NullPointerException naming the first absent one. The root is exposed twice, through getRoot and
 * the container field.
 */
package com.torlavio.unfold.discovery.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.discovery.presentation.R;
import com.torlavio.unfold.library.design.plusbadge.PlusBadgeView;
import com.torlavio.unfold.product.component.PreviewMediaView;

public final class ComponentStartFromScratchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeNewProduct;

  @NonNull
  public final PlusBadgeView badgePackStatus;

  /**
   * Same instance as rootView; not found by id but cast from the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView format;

  @NonNull
  public final PreviewMediaView previewImage;

  @NonNull
  public final View shape;

  private ComponentStartFromScratchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeNewProduct, @NonNull PlusBadgeView badgePackStatus,
      @NonNull ConstraintLayout container, @NonNull TextView format,
      @NonNull PreviewMediaView previewImage, @NonNull View shape) {
    this.rootView = rootView;
    this.badgeNewProduct = badgeNewProduct;
    this.badgePackStatus = badgePackStatus;
    this.container = container;
    this.format = format;
    this.previewImage = previewImage;
    this.shape = shape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStartFromScratchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStartFromScratchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, using parent only for layout params; addView follows if
    // requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.component_start_from_scratch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStartFromScratchItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookup order sets which id is reported: if badge_new_product and shape are both missing,
      // the message names badge_new_product because that check runs first.
      id = R.id.badge_new_product;
      TextView badgeNewProduct = ViewBindings.findChildViewById(rootView, id);
      if (badgeNewProduct == null) {
        break missingId;
      }

      id = R.id.badge_pack_status;
      PlusBadgeView badgePackStatus = ViewBindings.findChildViewById(rootView, id);
      if (badgePackStatus == null) {
        break missingId;
      }

      // The cast sits between lookups, so a non-ConstraintLayout root with both badges present
      // throws ClassCastException before format is checked; with a badge missing, the
      // NullPointerException comes first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.format;
      TextView format = ViewBindings.findChildViewById(rootView, id);
      if (format == null) {
        break missingId;
      }

      id = R.id.preview_image;
      PreviewMediaView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.shape;
      View shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      return new ComponentStartFromScratchItemBinding((ConstraintLayout) rootView, badgeNewProduct,
          badgePackStatus, container, format, previewImage, shape);
    }
    // Reached only by a break, with id holding the failed lookup; getResourceName turns it into a
    // readable package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
