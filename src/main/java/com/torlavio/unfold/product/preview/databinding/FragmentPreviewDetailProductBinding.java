/*
 * Holds typed references to the views of the product preview detail screen, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and then hand the root to bind,
 * which is also the entry point for a view inflated elsewhere. bind resolves ten required children
 * by id, one after another, and constructs the holder only when all are present. The first absent
 * id ends the search and is reported in a NullPointerException. The fields are final, so the
 * references stay fixed for the life of the binding.
 */
package com.torlavio.unfold.product.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.product.component.ProductActionButtons;
import com.torlavio.unfold.product.preview.R;

public final class FragmentPreviewDetailProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonCancel;

  /**
   * Typed as the ProductActionButtons component found under button_container, so callers reach its
   * methods without a cast.
   */
  @NonNull
  public final ProductActionButtons buttonContainer;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView descriptionPack;

  @NonNull
  public final CardView labelCard;

  @NonNull
  public final LinearLayoutCompat labelContainer;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final ImageView labelPart;

  @NonNull
  public final TextView packName;

  @NonNull
  public final RecyclerView previews;

  private FragmentPreviewDetailProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonCancel, @NonNull ProductActionButtons buttonContainer,
      @NonNull CardView card, @NonNull TextView descriptionPack, @NonNull CardView labelCard,
      @NonNull LinearLayoutCompat labelContainer, @NonNull TextView labelName,
      @NonNull ImageView labelPart, @NonNull TextView packName, @NonNull RecyclerView previews) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonContainer = buttonContainer;
    this.card = card;
    this.descriptionPack = descriptionPack;
    this.labelCard = labelCard;
    this.labelContainer = labelContainer;
    this.labelName = labelName;
    this.labelPart = labelPart;
    this.packName = packName;
    this.previews = previews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the view is created detached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true, so the root exists before
    // addView; parent must be non-null in that case or addView throws.
    View root = inflater.inflate(R.layout.fragment_preview_detail_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewDetailProductBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each lookup sets id before searching, so after any break the variable names the view that
    // was not found.
    missingId: {
      id = R.id.button_cancel;
      ImageView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_container;
      // Search order matters only for the error: if both card and pack_name were missing, only
      // card would be reported, because it is checked first.
      ProductActionButtons buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.description_pack;
      TextView descriptionPack = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPack == null) {
        break missingId;
      }

      id = R.id.label_card;
      CardView labelCard = ViewBindings.findChildViewById(rootView, id);
      if (labelCard == null) {
        break missingId;
      }

      id = R.id.label_container;
      LinearLayoutCompat labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.label_part;
      ImageView labelPart = ViewBindings.findChildViewById(rootView, id);
      if (labelPart == null) {
        break missingId;
      }

      id = R.id.pack_name;
      TextView packName = ViewBindings.findChildViewById(rootView, id);
      if (packName == null) {
        break missingId;
      }

      id = R.id.previews;
      RecyclerView previews = ViewBindings.findChildViewById(rootView, id);
      if (previews == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view message.
      return new FragmentPreviewDetailProductBinding((ConstraintLayout) rootView, buttonCancel,
          buttonContainer, card, descriptionPack, labelCard, labelContainer, labelName, labelPart,
          packName, previews);
    }
    // getResourceName turns the numeric id into a readable name for the message, for example the
    // package-qualified id/previews.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
