/*
 * Binds the views of the activity_declarative_subscription layout to typed fields. Either inflate
 * overload inflates the layout and passes its root to bind, which looks up the close icon, the
 * outer tabs and the sections pager by id beneath that root. It builds the binding only when all
 * three are found. Otherwise it reports the resource name of the first missing id through
 * ThrowingHelper.
 */
package com.torlavio.unfold.subscriptions.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torlavio.unfold.subscriptions.presentation.R;

import unnamed.ThrowingHelper;

public final class ActivityDeclarativeSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final TabLayout outerTabs;

  @NonNull
  public final ViewPager2 sectionsViewPager;

  private ActivityDeclarativeSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull TabLayout outerTabs,
      @NonNull ViewPager2 sectionsViewPager) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.outerTabs = outerTabs;
    this.sectionsViewPager = sectionsViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeclarativeSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeclarativeSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // parameters and bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_declarative_subscription, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeclarativeSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before each lookup, so leaving the block early leaves id naming the first missing
    // view. For example, with close_icon present but outer_tabs absent, id holds R.id.outer_tabs
    // and sections_view_pager is never looked up.
    missingId: {
      id = R.id.close_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.outer_tabs;
      TabLayout outerTabs = ViewBindings.findChildViewById(rootView, id);
      if (outerTabs == null) {
        break missingId;
      }

      id = R.id.sections_view_pager;
      ViewPager2 sectionsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (sectionsViewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and it runs only after all
      // three children are found.
      return new ActivityDeclarativeSubscriptionBinding((ConstraintLayout) rootView, closeIcon,
          outerTabs, sectionsViewPager);
    }
    // getResourceName turns the int id into its full name, of the form package:type/entry, so the
    // message reads as a name.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwException("Missing required view with ID: ".concat(missingId));
    // Reached only if the helper call returns normally.
    return null;
  }
}
