/*
 * Binds the product-browser layout, a FrameLayout root holding a ComposeView and a plain View used
 * as a context-menu anchor. Both inflate overloads delegate to bind. bind requires both children
 * beneath the root and passes the name of the first absent one to ThrowingHelper.fail.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

import unnamed.ThrowingHelper;

public final class FragmentEditBioSiteLinkedStoreProductBrowserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Typed as View, so any view class placed under context_menu_anchor satisfies the lookup.
   */
  @NonNull
  public final View contextMenuAnchor;

  private FragmentEditBioSiteLinkedStoreProductBrowserBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView, @NonNull View contextMenuAnchor) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.contextMenuAnchor = contextMenuAnchor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBioSiteLinkedStoreProductBrowserBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBioSiteLinkedStoreProductBrowserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout parameters but not attached. The root is added by
    // hand below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_bio_site_linked_store_product_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBioSiteLinkedStoreProductBrowserBinding bind(@NonNull View rootView) {
    int id;
    // If compose_view is missing, id still holds its constant when the block is left, so the
    // message names compose_view and the anchor lookup is never tried.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.context_menu_anchor;
      View contextMenuAnchor = ViewBindings.findChildViewById(rootView, id);
      if (contextMenuAnchor == null) {
        break missingId;
      }

      // The bound root must be a FrameLayout for this cast to succeed.
      return new FragmentEditBioSiteLinkedStoreProductBrowserBinding((FrameLayout) rootView,
          composeView, contextMenuAnchor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
