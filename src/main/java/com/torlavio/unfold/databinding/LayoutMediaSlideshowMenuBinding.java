/*
 * Binds the slideshow editor menu: a ConstraintLayout root with eleven required children. They
 * cover bottom-bar controls and labels, a nested bottom-bar layout, a ViewPager2 with its
 * TabLayout, a guideline, a picker handle, a divider and a constraint group. The inflate overloads
 * build the tree and pass its root to bind. bind resolves every child by id in a fixed order and
 * aborts at the first missing one. Because the ids are all searched from the root, nesting changes
 * in the layout do not affect binding as long as each id still exists somewhere below the root.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class LayoutMediaSlideshowMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomBarBack;

  @NonNull
  public final TextView bottomBarCounter;

  @NonNull
  public final ImageView bottomBarDelete;

  @NonNull
  public final TextView bottomBarTitle;

  /**
   * This nested ConstraintLayout is found by id like any other child and is a different object
   * from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout slideshowBottomBar;

  @NonNull
  public final ViewPager2 slideshowEditorPages;

  @NonNull
  public final TabLayout slideshowEditorTabs;

  /**
   * Guideline and Group are constraint helpers rather than visible widgets, yet they are still
   * required here. Removing either from the layout makes bind fail.
   */
  @NonNull
  public final Guideline slideshowEditorTabsGuideline;

  @NonNull
  public final ImageView slideshowPickerHandle;

  @NonNull
  public final View slideshowTabsDivider;

  /**
   * The group is stored like any other view, so callers can use it as a handle on the views it
   * groups, such as toggling them together.
   */
  @NonNull
  public final Group slideshowTabsGroup;

  private LayoutMediaSlideshowMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomBarBack, @NonNull TextView bottomBarCounter,
      @NonNull ImageView bottomBarDelete, @NonNull TextView bottomBarTitle,
      @NonNull ConstraintLayout slideshowBottomBar, @NonNull ViewPager2 slideshowEditorPages,
      @NonNull TabLayout slideshowEditorTabs, @NonNull Guideline slideshowEditorTabsGuideline,
      @NonNull ImageView slideshowPickerHandle, @NonNull View slideshowTabsDivider,
      @NonNull Group slideshowTabsGroup) {
    this.rootView = rootView;
    this.bottomBarBack = bottomBarBack;
    this.bottomBarCounter = bottomBarCounter;
    this.bottomBarDelete = bottomBarDelete;
    this.bottomBarTitle = bottomBarTitle;
    this.slideshowBottomBar = slideshowBottomBar;
    this.slideshowEditorPages = slideshowEditorPages;
    this.slideshowEditorTabs = slideshowEditorTabs;
    this.slideshowEditorTabsGuideline = slideshowEditorTabsGuideline;
    this.slideshowPickerHandle = slideshowPickerHandle;
    this.slideshowTabsDivider = slideshowTabsDivider;
    this.slideshowTabsGroup = slideshowTabsGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaSlideshowMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree. The caller must add getRoot to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaSlideshowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, because attach is false. The real attachment
    // happens in the next step when requested.
    View root = inflater.inflate(R.layout.layout_media_slideshow_menu, parent, false);
    // A true flag with a null parent would fail at addView, so callers attaching must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaSlideshowMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order is the order in which missing ids are reported: the back icon is checked
      // first and the tabs group last. With several views absent, only the earliest in this
      // sequence is named.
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

      id = R.id.bottom_bar_delete;
      ImageView bottomBarDelete = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarDelete == null) {
        break missingId;
      }

      id = R.id.bottom_bar_title;
      TextView bottomBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarTitle == null) {
        break missingId;
      }

      // Only the bar's own id is checked here. Its presence says nothing about the other bar
      // views, which each have their own checks.
      id = R.id.slideshow_bottom_bar;
      ConstraintLayout slideshowBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (slideshowBottomBar == null) {
        break missingId;
      }

      id = R.id.slideshow_editor_pages;
      ViewPager2 slideshowEditorPages = ViewBindings.findChildViewById(rootView, id);
      if (slideshowEditorPages == null) {
        break missingId;
      }

      id = R.id.slideshow_editor_tabs;
      TabLayout slideshowEditorTabs = ViewBindings.findChildViewById(rootView, id);
      if (slideshowEditorTabs == null) {
        break missingId;
      }

      id = R.id.slideshow_editor_tabs_guideline;
      Guideline slideshowEditorTabsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (slideshowEditorTabsGuideline == null) {
        break missingId;
      }

      id = R.id.slideshow_picker_handle;
      ImageView slideshowPickerHandle = ViewBindings.findChildViewById(rootView, id);
      if (slideshowPickerHandle == null) {
        break missingId;
      }

      id = R.id.slideshow_tabs_divider;
      View slideshowTabsDivider = ViewBindings.findChildViewById(rootView, id);
      if (slideshowTabsDivider == null) {
        break missingId;
      }

      // The group is the eleventh and final lookup. Reaching the constructor below means all
      // eleven were found.
      id = R.id.slideshow_tabs_group;
      Group slideshowTabsGroup = ViewBindings.findChildViewById(rootView, id);
      if (slideshowTabsGroup == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is of another type
      // throws ClassCastException here.
      return new LayoutMediaSlideshowMenuBinding((ConstraintLayout) rootView, bottomBarBack,
          bottomBarCounter, bottomBarDelete, bottomBarTitle, slideshowBottomBar,
          slideshowEditorPages, slideshowEditorTabs, slideshowEditorTabsGuideline,
          slideshowPickerHandle, slideshowTabsDivider, slideshowTabsGroup);
    }
    // getResourceName converts the failed id into a package:type/entry string such as one ending
    // in id/slideshow_tabs_group, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
