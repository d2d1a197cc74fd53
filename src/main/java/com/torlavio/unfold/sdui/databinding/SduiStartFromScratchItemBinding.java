/*
 * Binds the sdui_start_from_scratch_item layout. inflate loads it, and bind searches the root for
 * six required children and uses the root itself as container. Any absent child stops binding, and
 * the error names the first absent ID in lookup order. The badge and preview fields use custom
 * view types from other packages, so the layout must declare those exact classes.
 */
package com.torlavio.unfold.sdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.library.design.plusbadge.PlusBadgeView;
import com.torlavio.unfold.product.component.PreviewMediaView;
import com.torlavio.unfold.sdui.R;

import unnamed.ThrowingHelper;

public final class SduiStartFromScratchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeNewProduct;

  @NonNull
  public final PlusBadgeView badgePackStatus;

  /**
   * Same instance as rootView, set by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView format;

  /**
   * A Guideline is a ConstraintLayout helper that is not drawn; other children can only use it as
   * an anchor for their constraints.
   */
  @NonNull
  public final Guideline heightGuideline;

  @NonNull
  public final PreviewMediaView previewImage;

  /**
   * Typed as plain View, so callers get no subtype-specific methods without a cast.
   */
  @NonNull
  public final View shape;

  private SduiStartFromScratchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeNewProduct, @NonNull PlusBadgeView badgePackStatus,
      @NonNull ConstraintLayout container, @NonNull TextView format,
      @NonNull Guideline heightGuideline, @NonNull PreviewMediaView previewImage,
      @NonNull View shape) {
    this.rootView = rootView;
    this.badgeNewProduct = badgeNewProduct;
    this.badgePackStatus = badgePackStatus;
    this.container = container;
    this.format = format;
    this.heightGuideline = heightGuideline;
    this.previewImage = previewImage;
    this.shape = shape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SduiStartFromScratchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SduiStartFromScratchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.sdui_start_from_scratch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SduiStartFromScratchItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and that order decides which ID the error reports when several
    // views are absent. For example, with both format and shape absent, the break happens at
    // format, so id holds R.id.format and shape is never searched.
    missingId: {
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

      // Sits between lookups but is not one: a wrong root type throws ClassCastException here
      // instead of reaching the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.format;
      TextView format = ViewBindings.findChildViewById(rootView, id);
      if (format == null) {
        break missingId;
      }

      id = R.id.height_guideline;
      Guideline heightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (heightGuideline == null) {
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

      // The root is passed twice, once as rootView for getRoot and once as container.
      return new SduiStartFromScratchItemBinding((ConstraintLayout) rootView, badgeNewProduct,
          badgePackStatus, container, format, heightGuideline, previewImage, shape);
    }
    // Turns the last ID tried into its resource name for the message. The return after it only
    // satisfies Java's rule that this path must end in return or throw.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
