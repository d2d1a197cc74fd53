/*
 * Binds fragment_preview_router_container, a ConstraintLayout holding a FragmentContainerView and
 * a ProgressBar, and exposes both as final fields. inflate creates the tree and hands it to bind,
 * which requires both children and reports the first missing one by resource name.
 */
package com.torlavio.unfold.product.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.product.preview.R;

import unnamed.ThrowingHelper;

public final class FragmentPreviewRouterContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentPreviewRouterContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewRouterContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewRouterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still gives the root layout params from that parent;
    // attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_preview_router_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewRouterContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs are checked in this order, so if both children are missing only fragmentContainer is
      // named in the error.
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentPreviewRouterContainerBinding((ConstraintLayout) rootView,
          fragmentContainer, progressBar);
    }
    // With only the progress bar absent, id is R.id.progressBar and the message ends in
    // "<package>:id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: "
        .concat(missingId));
    return null;
  }
}
