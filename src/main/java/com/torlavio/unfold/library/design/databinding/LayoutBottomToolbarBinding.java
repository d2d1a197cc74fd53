/*
 * Binds the layout_bottom_toolbar layout, which is inflated into a required parent, and exposes
 * its back image, separator and title as final fields. inflate adds the views to that parent and
 * then binds the parent itself, so getRoot returns the caller's ViewGroup. bind finds the three
 * children in order and constructs the binding only if none is missing.
 */
package com.torlavio.unfold.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.library.design.R;

import unnamed.ThrowingHelper;

/**
 * A view binding class for the {@code layout/layout_bottom_toolbar.xml} layout file.
 */
public final class LayoutBottomToolbarBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; when created through inflate, this is the parent that received
   * the toolbar views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bottomBarBack;

  @NonNull
  public final View bottomBarSeparator;

  @NonNull
  public final TextView bottomBarTitle;

  private LayoutBottomToolbarBinding(@NonNull View rootView, @NonNull ImageView bottomBarBack,
      @NonNull View bottomBarSeparator, @NonNull TextView bottomBarTitle) {
    this.rootView = rootView;
    this.bottomBarBack = bottomBarBack;
    this.bottomBarSeparator = bottomBarSeparator;
    this.bottomBarTitle = bottomBarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation does not stop a null at run time; the message is
    // the parameter name.
    if (parent == null) {
      ThrowingHelper.throwNullPointer("parent");
      return null;
    }
    inflater.inflate(R.layout.layout_bottom_toolbar, parent);
    // The inflated views were attached to parent, so the children are searched for under it and it
    // becomes the binding's root.
    return bind(parent);
  }

  @NonNull
  public static LayoutBottomToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id set to it. bottomBarSeparator is fetched as a plain View,
    // so a view of any type with that ID passes.
    missingId: {
      id = R.id.bottom_bar_back;
      ImageView bottomBarBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarBack == null) {
        break missingId;
      }

      id = R.id.bottom_bar_separator;
      View bottomBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarSeparator == null) {
        break missingId;
      }

      id = R.id.bottom_bar_title;
      TextView bottomBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarTitle == null) {
        break missingId;
      }

      return new LayoutBottomToolbarBinding((View) rootView, bottomBarBack, bottomBarSeparator,
          bottomBarTitle);
    }
    // Reports the first missing child by its resource name.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
