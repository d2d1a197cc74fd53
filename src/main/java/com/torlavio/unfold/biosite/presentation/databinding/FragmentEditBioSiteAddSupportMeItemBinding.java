/*
 * Binds the support-me add item layout: a ConstraintLayout root with an add icon, a platform
 * background frame, a platform icon and a platform name. Either inflate method inflates the layout
 * and passes the root to bind, or callers call bind directly on an inflated tree. bind finds the
 * four children in a fixed order and constructs the binding only when all of them exist. The first
 * absent child is reported by its resource name.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

import unnamed.ThrowingHelper;

public final class FragmentEditBioSiteAddSupportMeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIcon;

  /**
   * A FrameLayout found under the root; a view of another type under this id throws
   * ClassCastException at lookup rather than being reported missing.
   */
  @NonNull
  public final FrameLayout platformBg;

  @NonNull
  public final ImageView platformIcon;

  @NonNull
  public final TextView platformName;

  private FragmentEditBioSiteAddSupportMeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addIcon, @NonNull FrameLayout platformBg, @NonNull ImageView platformIcon,
      @NonNull TextView platformName) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.platformBg = platformBg;
    this.platformIcon = platformIcon;
    this.platformName = platformName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBioSiteAddSupportMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBioSiteAddSupportMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root; the addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_bio_site_add_support_me_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBioSiteAddSupportMeItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Each id is set before its search so a break names the failed view. For example, if
    // platform_icon is absent, add_icon and platform_bg have already been found, id is
    // R.id.platform_icon, and platform_name is not searched.
    missingId: {
      id = R.id.add_icon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.platform_bg;
      FrameLayout platformBg = ViewBindings.findChildViewById(rootView, id);
      if (platformBg == null) {
        break missingId;
      }

      id = R.id.platform_icon;
      ImageView platformIcon = ViewBindings.findChildViewById(rootView, id);
      if (platformIcon == null) {
        break missingId;
      }

      id = R.id.platform_name;
      TextView platformName = ViewBindings.findChildViewById(rootView, id);
      if (platformName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentEditBioSiteAddSupportMeItemBinding((ConstraintLayout) rootView, addIcon,
          platformBg, platformIcon, platformName);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    // Reached only if the helper call returns normally, making bind return null.
    return null;
  }
}
