/*
 * Binds the views of the story product item layout, which is a FrameLayout root holding a
 * PreviewMediaView and a RoundCornerView. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up the two children by ID and wraps them, with the root, in one
 * immutable holder. bind can also be called directly on a view that was inflated elsewhere.
 */
package com.torlavio.unfold.product.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.library.design.roundedview.RoundCornerView;
import com.torlavio.unfold.product.component.PreviewMediaView;
import com.torlavio.unfold.product.preview.R;

import unnamed.ThrowingHelper;

public final class FragmentPreviewStoryProductItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PreviewMediaView previewMediaView;

  @NonNull
  public final RoundCornerView roundCornerView;

  private FragmentPreviewStoryProductItemBinding(@NonNull FrameLayout rootView,
      @NonNull PreviewMediaView previewMediaView, @NonNull RoundCornerView roundCornerView) {
    this.rootView = rootView;
    this.previewMediaView = previewMediaView;
    this.roundCornerView = roundCornerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewStoryProductItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labelled block
    // therefore leaves id naming the first child that was not found, while success returns from
    // inside the block.
    missingId: {
      id = R.id.preview_media_view;
      PreviewMediaView previewMediaView = ViewBindings.findChildViewById(rootView, id);
      if (previewMediaView == null) {
        break missingId;
      }

      id = R.id.round_corner_view;
      RoundCornerView roundCornerView = ViewBindings.findChildViewById(rootView, id);
      if (roundCornerView == null) {
        break missingId;
      }

      return new FragmentPreviewStoryProductItemBinding((FrameLayout) rootView, previewMediaView,
          roundCornerView);
    }
    // The ID's resource name goes into the error text, so the message names the exact child that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static FragmentPreviewStoryProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewStoryProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so the parent still supplies layout params, and it
    // is attached by hand below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_preview_story_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
