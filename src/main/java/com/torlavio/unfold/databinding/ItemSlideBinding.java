/*
 * Gathers typed references to the add and remove ImageViews, the CardView container and the image
 * ImageView of the item_slide layout, all under a ConstraintLayout root. The inflate overloads
 * create the tree and defer to bind, which searches for the four children in order and returns a
 * binding only when each one is found. The fields are final and bind runs once, so views swapped
 * into the tree later are not picked up.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class ItemSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView slideItemAdd;

  @NonNull
  public final CardView slideItemContainer;

  @NonNull
  public final ImageView slideItemImage;

  @NonNull
  public final ImageView slideItemRemove;

  private ItemSlideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView slideItemAdd,
      @NonNull CardView slideItemContainer, @NonNull ImageView slideItemImage,
      @NonNull ImageView slideItemRemove) {
    this.rootView = rootView;
    this.slideItemAdd = slideItemAdd;
    this.slideItemContainer = slideItemContainer;
    this.slideItemImage = slideItemImage;
    this.slideItemRemove = slideItemRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false sizes the root from the parent's layout
    // params without adding it; the add, when asked for, follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.slide_item_add;
      ImageView slideItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (slideItemAdd == null) {
        break missingId;
      }

      id = R.id.slide_item_container;
      // findChildViewById takes its return type from the variable, so a view with this id of
      // another class fails with ClassCastException rather than with a missing-view report.
      CardView slideItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (slideItemContainer == null) {
        break missingId;
      }

      id = R.id.slide_item_image;
      ImageView slideItemImage = ViewBindings.findChildViewById(rootView, id);
      if (slideItemImage == null) {
        break missingId;
      }

      id = R.id.slide_item_remove;
      ImageView slideItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (slideItemRemove == null) {
        break missingId;
      }

      return new ItemSlideBinding((ConstraintLayout) rootView, slideItemAdd, slideItemContainer,
          slideItemImage, slideItemRemove);
    }
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
