/*
 * Binds the item_texture layout: a ConstraintLayout root holding a PlusBadgeView, an ImageView
 * inside a CardView container, and two outline views. The inflate overloads build the view tree
 * and pass it to bind, which looks up the five children in a fixed order and either returns a
 * binding with all of them or reports the first id not found. The stored references are final, so
 * the binding always points at the views found when bind ran.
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
import com.torlavio.unfold.library.design.plusbadge.PlusBadgeView;

import unnamed.ThrowingHelper;

public final class ItemTextureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlusBadgeView textureItemBadgePlus;

  @NonNull
  public final ImageView textureItemImage;

  @NonNull
  public final CardView textureItemImageContainer;

  /**
   * Both outline fields are typed only as View; bind does not require any particular widget class
   * for them.
   */
  @NonNull
  public final View textureItemImageOutline;

  @NonNull
  public final View textureItemSelectionOutline;

  private ItemTextureBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlusBadgeView textureItemBadgePlus, @NonNull ImageView textureItemImage,
      @NonNull CardView textureItemImageContainer, @NonNull View textureItemImageOutline,
      @NonNull View textureItemSelectionOutline) {
    this.rootView = rootView;
    this.textureItemBadgePlus = textureItemBadgePlus;
    this.textureItemImage = textureItemImage;
    this.textureItemImageContainer = textureItemImageContainer;
    this.textureItemImageOutline = textureItemImageOutline;
    this.textureItemSelectionOutline = textureItemSelectionOutline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attaching is done below
    // and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_texture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextureBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the report names the failing view; if the image container is
    // missing, the badge and image checks pass, the third check breaks and the message names
    // R.id.texture_item_image_container.
    missingId: {
      id = R.id.texture_item_badge_plus;
      PlusBadgeView textureItemBadgePlus = ViewBindings.findChildViewById(rootView, id);
      if (textureItemBadgePlus == null) {
        break missingId;
      }

      id = R.id.texture_item_image;
      ImageView textureItemImage = ViewBindings.findChildViewById(rootView, id);
      if (textureItemImage == null) {
        break missingId;
      }

      id = R.id.texture_item_image_container;
      CardView textureItemImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (textureItemImageContainer == null) {
        break missingId;
      }

      id = R.id.texture_item_image_outline;
      View textureItemImageOutline = ViewBindings.findChildViewById(rootView, id);
      if (textureItemImageOutline == null) {
        break missingId;
      }

      id = R.id.texture_item_selection_outline;
      View textureItemSelectionOutline = ViewBindings.findChildViewById(rootView, id);
      if (textureItemSelectionOutline == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemTextureBinding((ConstraintLayout) rootView, textureItemBadgePlus,
          textureItemImage, textureItemImageContainer, textureItemImageOutline,
          textureItemSelectionOutline);
    }
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
