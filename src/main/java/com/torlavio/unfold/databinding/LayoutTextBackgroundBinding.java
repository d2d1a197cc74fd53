/*
 * Binds the text background picker layout, which pairs a TabLayout of resource background
 * categories with a SwipeLockingViewPager holding the background pages. inflate attaches the
 * layout to the required parent and binds that parent, so getRoot returns the caller's container.
 * bind finds the pager first and the tabs second. It builds the binding only when both exist and
 * otherwise reports the first missing id.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.torlavio.unfold.R;
import com.torlavio.unfold.views.SwipeLockingViewPager;

import unnamed.ThrowingHelper;

public final class LayoutTextBackgroundBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SwipeLockingViewPager colorsBackgroundContainer;

  @NonNull
  public final TabLayout resourceBackgroundCategories;

  private LayoutTextBackgroundBinding(@NonNull View rootView,
      @NonNull SwipeLockingViewPager colorsBackgroundContainer,
      @NonNull TabLayout resourceBackgroundCategories) {
    this.rootView = rootView;
    this.colorsBackgroundContainer = colorsBackgroundContainer;
    this.resourceBackgroundCategories = resourceBackgroundCategories;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused because it is both the inflate target and the binding root.
    if (parent == null) {
      ThrowingHelper.throwNullPointerException("parent");
      return null;
    }
    inflater.inflate(R.layout.layout_text_background, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTextBackgroundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.colors_background_container;
      // Matches a descendant with this id at any depth under rootView, not only a direct child.
      SwipeLockingViewPager colorsBackgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorsBackgroundContainer == null) {
        break missingId;
      }

      id = R.id.resource_background_categories;
      TabLayout resourceBackgroundCategories = ViewBindings.findChildViewById(rootView, id);
      if (resourceBackgroundCategories == null) {
        break missingId;
      }

      return new LayoutTextBackgroundBinding(rootView, colorsBackgroundContainer,
          resourceBackgroundCategories);
    }
    // If the pager is missing, id is R.id.colors_background_container and the tab lookup is
    // skipped; the name goes to ThrowingHelper.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
