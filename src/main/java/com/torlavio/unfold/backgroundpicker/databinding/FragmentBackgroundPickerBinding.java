/*
 * Binds the fragment_background_picker layout to typed fields under a ConstraintLayout root: the
 * add-brand-color view, a ViewPager2 of pages, its TabLayout, a constraint Group and a header
 * divider. inflate creates the view tree and hands it to bind, which can also be used directly on
 * an existing view. bind resolves the five children one by one and stops at the first that is
 * absent. The binding is therefore built only when all five are present.
 */
package com.torlavio.unfold.backgroundpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torlavio.unfold.backgroundpicker.R;
import com.torlavio.unfold.backgroundpicker.backgroundselector.AddBrandColorView;

import unnamed.ThrowingHelper;

public final class FragmentBackgroundPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddBrandColorView addBrandColor;

  @NonNull
  public final ViewPager2 backgroundPickerPages;

  @NonNull
  public final TabLayout backgroundPickerPagesTabs;

  @NonNull
  public final Group colorSelectorTabsGroup;

  @NonNull
  public final View headerDivider;

  /**
   * Only bind calls this, once all five lookups succeeded.
   */
  private FragmentBackgroundPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddBrandColorView addBrandColor, @NonNull ViewPager2 backgroundPickerPages,
      @NonNull TabLayout backgroundPickerPagesTabs, @NonNull Group colorSelectorTabsGroup,
      @NonNull View headerDivider) {
    this.rootView = rootView;
    this.addBrandColor = addBrandColor;
    this.backgroundPickerPages = backgroundPickerPages;
    this.backgroundPickerPagesTabs = backgroundPickerPagesTabs;
    this.colorSelectorTabsGroup = colorSelectorTabsGroup;
    this.headerDivider = headerDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards keeps attachment in one place.
    // attachToParent may only be true when parent is non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_background_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundPickerBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.add_brand_color;
      // findChildViewById searches under the root's children, not the root itself, and returns
      // null when nothing matches.
      AddBrandColorView addBrandColor = ViewBindings.findChildViewById(rootView, id);
      if (addBrandColor == null) {
        break missingId;
      }

      id = R.id.background_picker_pages;
      ViewPager2 backgroundPickerPages = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPickerPages == null) {
        break missingId;
      }

      id = R.id.background_picker_pages_tabs;
      TabLayout backgroundPickerPagesTabs = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPickerPagesTabs == null) {
        break missingId;
      }

      id = R.id.color_selector_tabs_group;
      Group colorSelectorTabsGroup = ViewBindings.findChildViewById(rootView, id);
      if (colorSelectorTabsGroup == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentBackgroundPickerBinding((ConstraintLayout) rootView, addBrandColor,
          backgroundPickerPages, backgroundPickerPagesTabs, colorSelectorTabsGroup, headerDivider);
    }
    // getResourceName turns the failing id into its full resource name for the error message, for
    // example the one for header_divider if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
