/*
 * Binds the activity_home layout: a FrameLayout root holding three ComposeView hosts, a
 * LinearLayout and a ViewPager2, each found by id and kept as a final field. Both inflate paths
 * end in bind, which requires all five ids and otherwise reports the first one that is absent
 * through ThrowingHelper.throwNullPointer.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class ActivityHomeBinding
    implements ViewBinding {

  /**
   * Top view; bind casts it to FrameLayout, so the layout's root element must be a FrameLayout or
   * a subclass of it.
   */
  private final android.widget.FrameLayout rootView;

  /**
   * This binding only locates the ComposeView; it sets no content on it.
   */
  @androidx.annotation.NonNull
  public final androidx.compose.ui.platform.ComposeView bottomNavigation;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout contentLayout;

  /**
   * Bound as ViewPager2, so a view with this id of another class makes bind fail with
   * ClassCastException rather than with the missing-id message.
   */
  @androidx.annotation.NonNull
  public final androidx.viewpager2.widget.ViewPager2 featurePager;

  @androidx.annotation.NonNull
  public final androidx.compose.ui.platform.ComposeView headerNavigation;

  @androidx.annotation.NonNull
  public final androidx.compose.ui.platform.ComposeView sideMenu;

  private ActivityHomeBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView,
      @androidx.annotation.NonNull androidx.compose.ui.platform.ComposeView bottomNavigation,
      @androidx.annotation.NonNull android.widget.LinearLayout contentLayout,
      @androidx.annotation.NonNull androidx.viewpager2.widget.ViewPager2 featurePager,
      @androidx.annotation.NonNull androidx.compose.ui.platform.ComposeView headerNavigation,
      @androidx.annotation.NonNull androidx.compose.ui.platform.ComposeView sideMenu) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.contentLayout = contentLayout;
    this.featurePager = featurePager;
    this.headerNavigation = headerNavigation;
    this.sideMenu = sideMenu;
  }

  @androidx.annotation.NonNull
  @Override
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for LayoutParams; when attachToParent is true the root
    // is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityHomeBinding bind(@androidx.annotation.NonNull View rootView) {
    // Tracks the lookup in progress so that the message after the block names the id that came
    // back null. Example: if only side_menu is missing, the first four lookups pass and the
    // message names side_menu.
    int id;
    missingId:
    {
      id = R.id.bottom_navigation;
      ComposeView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.feature_pager;
      ViewPager2 featurePager = ViewBindings.findChildViewById(rootView, id);
      if (featurePager == null) {
        break missingId;
      }

      id = R.id.header_navigation;
      ComposeView headerNavigation = ViewBindings.findChildViewById(rootView, id);
      if (headerNavigation == null) {
        break missingId;
      }

      id = R.id.side_menu;
      ComposeView sideMenu = ViewBindings.findChildViewById(rootView, id);
      if (sideMenu == null) {
        break missingId;
      }

      // Reached only with all five views found.
      return new ActivityHomeBinding((FrameLayout) rootView, bottomNavigation, contentLayout,
          featurePager, headerNavigation, sideMenu);
    }
    // getResourceName turns the failing id into readable text and throws
    // Resources.NotFoundException for an id unknown to these resources; the return below runs only
    // if the helper returns.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
