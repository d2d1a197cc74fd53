/*
 * Binds the sdui_tabs_container layout: a LinearLayout root holding a ComposeView for tab buttons
 * and a ViewPager2 for tab contents. inflate loads the layout and passes its root to bind, which
 * requires both children and fails naming the first absent ID.
 */
package com.torlavio.unfold.sdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavio.unfold.sdui.R;

import unnamed.ThrowingHelper;

public final class SduiTabsContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ComposeView hosts Jetpack Compose content inside a view hierarchy and draws nothing until
   * content is set on it.
   */
  @NonNull
  public final ComposeView tabButtons;

  /**
   * ViewPager2 shows pages only from the adapter assigned to it.
   */
  @NonNull
  public final ViewPager2 tabContentsPager;

  private SduiTabsContainerBinding(@NonNull LinearLayout rootView, @NonNull ComposeView tabButtons,
      @NonNull ViewPager2 tabContentsPager) {
    this.rootView = rootView;
    this.tabButtons = tabButtons;
    this.tabContentsPager = tabContentsPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SduiTabsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SduiTabsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is attached below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.sdui_tabs_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SduiTabsContainerBinding bind(@NonNull View rootView) {
    int id;
    // tabButtons is searched first, so when both children are absent the message names
    // R.id.tabButtons.
    missingId: {
      id = R.id.tabButtons;
      ComposeView tabButtons = ViewBindings.findChildViewById(rootView, id);
      if (tabButtons == null) {
        break missingId;
      }

      id = R.id.tabContentsPager;
      ViewPager2 tabContentsPager = ViewBindings.findChildViewById(rootView, id);
      if (tabContentsPager == null) {
        break missingId;
      }

      // The root cast runs only after both children are found, so a non-LinearLayout root surfaces
      // as ClassCastException rather than as the missing-view message.
      return new SduiTabsContainerBinding((LinearLayout) rootView, tabButtons, tabContentsPager);
    }
    // Resolves the stored ID to its resource name for the message. The return below exists only
    // because Java requires this path to return or throw.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
