/*
 * Wraps the filter menu's view tree: a ConstraintLayout root plus five required children, which
 * are three image views, a swipe-locking pager and a tab strip. Both inflate overloads build the
 * tree and pass its root to bind. bind looks up each child by id in a fixed order and constructs
 * the binding only when every lookup succeeds. A missing child stops binding at the first absent
 * id and reports that id's resource name through the throwing helper. All fields are final and set
 * once in the private constructor, so a binding keeps referring to the views it was built with.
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

import com.google.android.material.tabs.TabLayout;
import com.torlavio.unfold.R;
import com.torlavio.unfold.views.SwipeLockingViewPager;

import unnamed.ThrowingHelper;

public final class LayoutFilterMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterMenuDone;

  @NonNull
  public final ImageView filterMenuExtra;

  @NonNull
  public final ImageView filterMenuHandle;

  @NonNull
  public final SwipeLockingViewPager filterMenuPages;

  @NonNull
  public final TabLayout filterMenuTabs;

  private LayoutFilterMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterMenuDone, @NonNull ImageView filterMenuExtra,
      @NonNull ImageView filterMenuHandle, @NonNull SwipeLockingViewPager filterMenuPages,
      @NonNull TabLayout filterMenuTabs) {
    this.rootView = rootView;
    this.filterMenuDone = filterMenuDone;
    this.filterMenuExtra = filterMenuExtra;
    this.filterMenuHandle = filterMenuHandle;
    this.filterMenuPages = filterMenuPages;
    this.filterMenuTabs = filterMenuTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until the caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive the root's layout
    // params from the parent without adding it. The returned view is then the layout's own root,
    // and the next lines attach it by hand.
    View root = inflater.inflate(R.layout.layout_filter_menu, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.filter_menu_done;
      ImageView filterMenuDone = ViewBindings.findChildViewById(rootView, id);
      if (filterMenuDone == null) {
        break missingId;
      }

      id = R.id.filter_menu_extra;
      ImageView filterMenuExtra = ViewBindings.findChildViewById(rootView, id);
      if (filterMenuExtra == null) {
        break missingId;
      }

      id = R.id.filter_menu_handle;
      ImageView filterMenuHandle = ViewBindings.findChildViewById(rootView, id);
      if (filterMenuHandle == null) {
        break missingId;
      }

      id = R.id.filter_menu_pages;
      SwipeLockingViewPager filterMenuPages = ViewBindings.findChildViewById(rootView, id);
      if (filterMenuPages == null) {
        break missingId;
      }

      id = R.id.filter_menu_tabs;
      TabLayout filterMenuTabs = ViewBindings.findChildViewById(rootView, id);
      if (filterMenuTabs == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. A root of another type
      // throws ClassCastException here, even after every child was found.
      return new LayoutFilterMenuBinding((ConstraintLayout) rootView, filterMenuDone,
          filterMenuExtra, filterMenuHandle, filterMenuPages, filterMenuTabs);
    }
    // getResourceName turns the numeric id into its package:type/entry form. So a missing done
    // icon yields a message ending in id/filter_menu_done rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
