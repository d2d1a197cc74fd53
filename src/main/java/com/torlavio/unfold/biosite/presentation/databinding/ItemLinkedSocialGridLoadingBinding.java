/*
 * Binds a layout whose ConstraintLayout root holds one required ProgressBar. inflate produces the
 * layout and passes it to bind. bind finds the bar by id, casts the root and returns the binding,
 * or throws naming the bar's id.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

public final class ItemLinkedSocialGridLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private ItemLinkedSocialGridLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkedSocialGridLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height from the XML are ignored. To keep
    // them, use the three-argument overload with the container as parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkedSocialGridLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation, by hand. Passing attachToParent true requires a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.item_linked_social_grid_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkedSocialGridLoadingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast runs after the lookup succeeds, so a root of another type throws
      // ClassCastException here.
      return new ItemLinkedSocialGridLoadingBinding((ConstraintLayout) rootView, progressBar);
    }
    // A missing bar produces a message ending in :id/progress_bar after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
