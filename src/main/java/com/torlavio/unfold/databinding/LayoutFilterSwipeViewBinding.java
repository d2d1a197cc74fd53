/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so that parent
 * becomes the binding's root. The layout holds a plain divider view, a name label and a ViewPager.
 * inflate checks the parent, inflates into it and hands the parent to bind. bind finds the three
 * children in order and fails on the first missing id.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class LayoutFilterSwipeViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View filterLine;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final ViewPager filterPager;

  private LayoutFilterSwipeViewBinding(@NonNull View rootView, @NonNull View filterLine,
      @NonNull TextView filterName, @NonNull ViewPager filterPager) {
    this.rootView = rootView;
    this.filterLine = filterLine;
    this.filterName = filterName;
    this.filterPager = filterPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterSwipeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs despite the NonNull annotation, because the views are added into the parent
    // and without one there is nothing to bind. The null return is reached only if the helper call
    // returns normally.
    if (parent == null) {
      ThrowingHelper.throwWithMessage("parent");
      return null;
    }
    // The two-argument inflate attaches the layout's views to parent, so no separate addView call
    // is needed.
    inflater.inflate(R.layout.layout_filter_swipe_view, parent);
    // Binding the parent rather than an inflated root is why getRoot returns the caller's own
    // container.
    return bind(parent);
  }

  @NonNull
  public static LayoutFilterSwipeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.filter_line;
      View filterLine = ViewBindings.findChildViewById(rootView, id);
      if (filterLine == null) {
        break missingId;
      }

      id = R.id.filter_name;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.filter_pager;
      ViewPager filterPager = ViewBindings.findChildViewById(rootView, id);
      if (filterPager == null) {
        break missingId;
      }

      return new LayoutFilterSwipeViewBinding(rootView, filterLine, filterName, filterPager);
    }
    // The resource name gives the message a readable id such as id/filter_pager in place of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
