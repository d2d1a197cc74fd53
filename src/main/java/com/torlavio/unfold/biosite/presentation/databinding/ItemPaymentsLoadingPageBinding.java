/*
 * Binds the item_payments_loading_page layout, a FrameLayout root holding one progress bar found
 * by ID. inflate builds the view tree, optionally adds it to a parent, then hands the root to
 * bind. bind resolves the child and builds the binding, and can also wrap a view inflated
 * elsewhere.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

public final class ItemPaymentsLoadingPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null by construction, because bind throws before construction if the lookup fails.
   */
  @NonNull
  public final ProgressBar progressBarProviders;

  private ItemPaymentsLoadingPageBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBarProviders) {
    this.rootView = rootView;
    this.progressBarProviders = progressBarProviders;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentsLoadingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentsLoadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so addView below is the only attachment
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payments_loading_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentsLoadingPageBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      id = R.id.progress_bar_providers;
      ProgressBar progressBarProviders = ViewBindings.findChildViewById(rootView, id);
      if (progressBarProviders == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a FrameLayout.
      return new ItemPaymentsLoadingPageBinding((FrameLayout) rootView, progressBarProviders);
    }
    // Reached only through the break, so id is the ID of the failed lookup; getResourceName turns
    // it into a readable name ending in id/progress_bar_providers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
