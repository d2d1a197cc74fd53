/*
 * Wraps the item_color_picker layout in a holder of typed view references. Either inflate overload
 * builds the view tree from the layout resource and passes its root to bind. bind finds the picker
 * image and the plus badge beneath that root and stores them, with the root, in final fields. If a
 * lookup finds nothing, bind hands the missing id's resource name to
 * ThrowingHelper.throwNullPointer instead of building a partial holder.
 */
package com.torlavio.unfold.backgroundpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.backgroundpicker.R;
import com.torlavio.unfold.library.design.plusbadge.PlusBadgeView;

import unnamed.ThrowingHelper;

public final class ItemColorPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewPicker;

  @NonNull
  public final PlusBadgeView plusBadge;

  private ItemColorPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewPicker, @NonNull PlusBadgeView plusBadge) {
    this.rootView = rootView;
    this.imageViewPicker = imageViewPicker;
    this.plusBadge = plusBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only supplies layout params, and the
    // addView below does the attaching, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorPickerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup sets id just before searching, so the message names the first missing view in
    // this order. For example, with the image found and plus_badge absent, it reports plus_badge.
    missingId: {
      id = R.id.image_view_picker;
      ImageView imageViewPicker = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPicker == null) {
        break missingId;
      }

      id = R.id.plus_badge;
      PlusBadgeView plusBadge = ViewBindings.findChildViewById(rootView, id);
      if (plusBadge == null) {
        break missingId;
      }

      // bind expects a ConstraintLayout root; a root of any other type fails this cast.
      return new ItemColorPickerBinding((ConstraintLayout) rootView, imageViewPicker, plusBadge);
    }
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
