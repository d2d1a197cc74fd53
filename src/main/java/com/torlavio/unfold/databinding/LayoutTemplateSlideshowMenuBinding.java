/*
 * Wraps the slideshow menu layout: a ConstraintLayout root containing a handle image, a
 * RecyclerView list and a bottom bar. The bar is itself a ConstraintLayout with a back button,
 * title, counter and separator. inflate builds the layout detached, optionally appends it to the
 * given parent and passes the root to bind. bind resolves the seven views in declaration order;
 * the first lookup returning null stops the search and turns its id into the error message. A
 * binding therefore exists only when all seven are present, and both the bar and its children are
 * exposed.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class LayoutTemplateSlideshowMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomBarBack;

  @NonNull
  public final TextView bottomBarCounter;

  /**
   * Typed as a plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View bottomBarSeparator;

  @NonNull
  public final TextView bottomBarTitle;

  @NonNull
  public final ConstraintLayout slideshowBottomBar;

  @NonNull
  public final RecyclerView slideshowList;

  @NonNull
  public final ImageView slideshowPickerHandle;

  private LayoutTemplateSlideshowMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomBarBack, @NonNull TextView bottomBarCounter,
      @NonNull View bottomBarSeparator, @NonNull TextView bottomBarTitle,
      @NonNull ConstraintLayout slideshowBottomBar, @NonNull RecyclerView slideshowList,
      @NonNull ImageView slideshowPickerHandle) {
    this.rootView = rootView;
    this.bottomBarBack = bottomBarBack;
    this.bottomBarCounter = bottomBarCounter;
    this.bottomBarSeparator = bottomBarSeparator;
    this.bottomBarTitle = bottomBarTitle;
    this.slideshowBottomBar = slideshowBottomBar;
    this.slideshowList = slideshowList;
    this.slideshowPickerHandle = slideshowPickerHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTemplateSlideshowMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the caller receives a detached tree and must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemplateSlideshowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; attaching separately keeps root as the layout's top
    // ConstraintLayout, which bind casts.
    View root = inflater.inflate(R.layout.layout_template_slideshow_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemplateSlideshowMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bottom_bar_back;
      ImageView bottomBarBack = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarBack == null) {
        break missingId;
      }

      id = R.id.bottom_bar_counter;
      TextView bottomBarCounter = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarCounter == null) {
        break missingId;
      }

      id = R.id.bottom_bar_separator;
      View bottomBarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarSeparator == null) {
        break missingId;
      }

      id = R.id.bottom_bar_title;
      TextView bottomBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarTitle == null) {
        break missingId;
      }

      id = R.id.slideshow_bottom_bar;
      // Found by searching under rootView, so this bar is a descendant view and never the root
      // itself.
      ConstraintLayout slideshowBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (slideshowBottomBar == null) {
        break missingId;
      }

      id = R.id.slideshow_list;
      RecyclerView slideshowList = ViewBindings.findChildViewById(rootView, id);
      if (slideshowList == null) {
        break missingId;
      }

      id = R.id.slideshow_picker_handle;
      ImageView slideshowPickerHandle = ViewBindings.findChildViewById(rootView, id);
      if (slideshowPickerHandle == null) {
        break missingId;
      }

      // All seven lookups passed; the root cast throws ClassCastException if the layout's top view
      // is not a ConstraintLayout.
      return new LayoutTemplateSlideshowMenuBinding((ConstraintLayout) rootView, bottomBarBack,
          bottomBarCounter, bottomBarSeparator, bottomBarTitle, slideshowBottomBar, slideshowList,
          slideshowPickerHandle);
    }
    // For example, a layout that has the four bottom-bar views and the bar but lacks
    // slideshow_list reports slideshow_list, and the handle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
