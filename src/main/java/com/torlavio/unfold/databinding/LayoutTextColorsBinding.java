/*
 * Binds the text colors picker layout: a TabLayout of resource categories and a
 * SwipeLockingViewPager holding the color pages. The layout is inflated into the caller's parent,
 * and that parent becomes the root searched by bind. bind resolves the pager and then the tabs,
 * and reports the first id it cannot find by its resource name.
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

public final class LayoutTextColorsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SwipeLockingViewPager colorsContainer;

  @NonNull
  public final TabLayout resourceCategories;

  private LayoutTextColorsBinding(@NonNull View rootView,
      @NonNull SwipeLockingViewPager colorsContainer, @NonNull TabLayout resourceCategories) {
    this.rootView = rootView;
    this.colorsContainer = colorsContainer;
    this.resourceCategories = resourceCategories;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextColorsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null parent is refused, since the views must be added to it and it becomes the binding's
    // root.
    if (parent == null) {
      ThrowingHelper.throwNullPointerException("parent");
      return null;
    }
    // Attaches the inflated views to parent; their ids must be reachable under parent for bind to
    // succeed.
    inflater.inflate(R.layout.layout_text_colors, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTextColorsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.colors_container;
      SwipeLockingViewPager colorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorsContainer == null) {
        break missingId;
      }

      id = R.id.resource_categories;
      TabLayout resourceCategories = ViewBindings.findChildViewById(rootView, id);
      if (resourceCategories == null) {
        break missingId;
      }

      return new LayoutTextColorsBinding(rootView, colorsContainer, resourceCategories);
    }
    // The message joins the fixed prefix with the failing view's full resource name, e.g. that of
    // R.id.resource_categories when only the tabs are missing; null is returned only if the
    // ThrowingHelper call returns.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
