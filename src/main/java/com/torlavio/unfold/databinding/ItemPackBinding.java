/*
 * Binds the item_pack layout, a ConstraintLayout holding a Lottie animation, a title and an image,
 * and keeps them as final fields. Besides its own inflate path, ItemOrganizerPackBinding.bind
 * calls bind on its nested pack view. A change to the children required here therefore also
 * changes what makes an organizer pack fail to bind.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torlavio.unfold.R;

public final class ItemPackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView buttonIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView unpurchasedSign;

  private ItemPackBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView buttonIcon, @NonNull TextView title,
      @NonNull ImageView unpurchasedSign) {
    this.rootView = rootView;
    this.buttonIcon = buttonIcon;
    this.title = title;
    this.unpurchasedSign = unpurchasedSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false applies the parent's layout params without attaching; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each missing child breaks out with id holding its id; reaching the return means all three
    // were found.
    missingId: {
      id = R.id.button_icon;
      // The generic lookup requires this id to resolve to a LottieAnimationView, or the assignment
      // throws ClassCastException.
      LottieAnimationView buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unpurchased_sign;
      ImageView unpurchasedSign = ViewBindings.findChildViewById(rootView, id);
      if (unpurchasedSign == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a layout whose root is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemPackBinding((ConstraintLayout) rootView, buttonIcon, title, unpurchasedSign);
    }
    // The id is turned into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
