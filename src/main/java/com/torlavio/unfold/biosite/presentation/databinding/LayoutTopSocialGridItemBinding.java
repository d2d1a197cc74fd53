/*
 * Binds the layout_top_social_grid_item layout: a ConstraintLayout root with two RoundCornerView
 * views, an ImageView and a count TextView. The inflate overloads create the tree unattached, add
 * it to the parent on request, and pass it to bind. bind checks all four ids and only then builds
 * the binding.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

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

import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.library.design.roundedview.RoundCornerView;

public final class LayoutTopSocialGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerView imageViewContainer;

  @NonNull
  public final ImageView imageViewPost;

  @NonNull
  public final RoundCornerView overlay;

  @NonNull
  public final TextView textViewCount;

  /**
   * Called only from bind once all four views are found, so none of the fields is ever null.
   */
  private LayoutTopSocialGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerView imageViewContainer, @NonNull ImageView imageViewPost,
      @NonNull RoundCornerView overlay, @NonNull TextView textViewCount) {
    this.rootView = rootView;
    this.imageViewContainer = imageViewContainer;
    this.imageViewPost = imageViewPost;
    this.overlay = overlay;
    this.textViewCount = textViewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is returned detached.
   */
  @NonNull
  public static LayoutTopSocialGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopSocialGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create the root's layout params for it, while attachToRoot
    // false defers the actual add to addView.
    View root = inflater.inflate(R.layout.layout_top_social_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopSocialGridItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Order matters only for the error. With image_view_container present but image_view_post
    // missing, id holds image_view_post at the throw, so the message names that view and not the
    // container.
    missingId: {
      id = R.id.image_view_container;
      RoundCornerView imageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainer == null) {
        break missingId;
      }

      id = R.id.image_view_post;
      ImageView imageViewPost = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPost == null) {
        break missingId;
      }

      id = R.id.overlay;
      RoundCornerView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.text_view_count;
      TextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or the cast throws ClassCastException.
      return new LayoutTopSocialGridItemBinding((ConstraintLayout) rootView, imageViewContainer,
          imageViewPost, overlay, textViewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
