/*
 * Wraps the search bar layout, whose root is an AppBarLayout holding a search icon, a clear button
 * and an EditText for the query. inflate builds the layout without attaching it, optionally adds
 * it to the parent, and hands the root to bind. bind resolves the three views by id in order and
 * builds the binding only when every one is present; otherwise it reports the first missing id by
 * resource name.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class LayoutSearchUnsplashBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchInput;

  private LayoutSearchUnsplashBinding(@NonNull AppBarLayout rootView,
      @NonNull ImageView searchClear, @NonNull ImageView searchIcon,
      @NonNull EditText searchInput) {
    this.rootView = rootView;
    this.searchClear = searchClear;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchUnsplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated top view gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchUnsplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so root is always the layout's own top
    // view, which bind casts to AppBarLayout.
    View root = inflater.inflate(R.layout.layout_search_unsplash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchUnsplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.search_clear;
      ImageView searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // All three lookups passed; the cast requires the layout's root to be an AppBarLayout.
      return new LayoutSearchUnsplashBinding((AppBarLayout) rootView, searchClear, searchIcon,
          searchInput);
    }
    // id holds whichever lookup failed first, e.g. R.id.search_icon if the clear button was found
    // but the icon was not, and the input lookup never ran.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
