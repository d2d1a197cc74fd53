/*
 * Binds the item_faq_search layout, a ConstraintLayout holding a search input and two icons, and
 * keeps them as final fields. inflate builds the tree and delegates to bind. bind resolves every
 * child before constructing, so no field of a returned binding is null. A missing child stops
 * binding with a NullPointerException that names the child's resource.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;
import com.torlavio.unfold.library.design.searchbar.SearchEditText;

public final class ItemFaqSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final SearchEditText searchInput;

  private ItemFaqSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView searchClear,
      @NonNull ImageView searchIcon, @NonNull SearchEditText searchInput) {
    this.rootView = rootView;
    this.searchClear = searchClear;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_faq_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each null lookup breaks out with id set to the child being sought, which the code after the
    // block reports; the return is reached only when all three were found.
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
      // The lookup is generic, so a view with this id that is not a SearchEditText fails with
      // ClassCastException at this assignment rather than being reported as missing.
      SearchEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      return new ItemFaqSearchBinding((ConstraintLayout) rootView, searchClear, searchIcon,
          searchInput);
    }
    // The int id is turned into its readable package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
