/*
 * Binds the views of the item_linked_social_grid_post layout. inflate builds the view tree and
 * hands its root to bind, which finds three required children by id and wraps them, with the root,
 * in one immutable holder. Callers then reach the icon image, post image and overlay through
 * public final fields rather than repeated lookups.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

public final class ItemLinkedSocialGridPostBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imageViewPost;

  @NonNull
  public final View overlay;

  private ItemLinkedSocialGridPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewIcon, @NonNull ImageView imageViewPost, @NonNull View overlay) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.imageViewPost = imageViewPost;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkedSocialGridPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkedSocialGridPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards makes the returned root
    // the inflated view itself, while a non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.item_linked_social_grid_post, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkedSocialGridPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id. For
    // example, if image_view_post is absent, id equals R.id.image_view_post when the exception
    // below is built.
    missingId: {
      id = R.id.image_view_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.image_view_post;
      ImageView imageViewPost = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPost == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other view type fails this cast with a
      // ClassCastException even when all three children are found.
      return new ItemLinkedSocialGridPostBinding((ConstraintLayout) rootView, imageViewIcon,
          imageViewPost, overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
