/*
 * Holds typed references to the seven child views of one inflated support-me item layout, so
 * callers reach them through fields instead of repeated id lookups. Both inflate overloads build
 * the view tree from the layout resource and hand its root to bind. bind looks up every required
 * child and only then calls the private constructor. If a child cannot be found, bind reports it
 * by resource name, so any binding object that exists has every field set to a view from the tree
 * it was built from.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

import unnamed.ThrowingHelper;

public final class FragmentEditBioSiteSupportMeItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the View return type of the ViewBinding interface to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout platformBg;

  @NonNull
  public final LinearLayout platformContainer;

  @NonNull
  public final ImageView platformIcon;

  @NonNull
  public final TextView platformName;

  @NonNull
  public final TextView platformValue;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final ImageView reorder;

  /**
   * Private, so every instance comes from bind after all seven lookups have returned non-null
   * views.
   */
  private FragmentEditBioSiteSupportMeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout platformBg, @NonNull LinearLayout platformContainer,
      @NonNull ImageView platformIcon, @NonNull TextView platformName,
      @NonNull TextView platformValue, @NonNull ImageView remove, @NonNull ImageView reorder) {
    this.rootView = rootView;
    this.platformBg = platformBg;
    this.platformContainer = platformContainer;
    this.platformIcon = platformIcon;
    this.platformName = platformName;
    this.platformValue = platformValue;
    this.remove = remove;
    this.reorder = reorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBioSiteSupportMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build LayoutParams from, and nothing is
    // attached; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBioSiteSupportMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root's LayoutParams for
    // that parent while attaching stays a separate step. This way inflate always returns the root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_edit_bio_site_support_me_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBioSiteSupportMeItemBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing view is reported
    // even when several are absent.
    missingId: {
      id = R.id.platform_bg;
      FrameLayout platformBg = ViewBindings.findChildViewById(rootView, id);
      if (platformBg == null) {
        break missingId;
      }

      id = R.id.platform_container;
      LinearLayout platformContainer = ViewBindings.findChildViewById(rootView, id);
      if (platformContainer == null) {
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

      id = R.id.platform_value;
      TextView platformValue = ViewBindings.findChildViewById(rootView, id);
      if (platformValue == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.reorder;
      ImageView reorder = ViewBindings.findChildViewById(rootView, id);
      if (reorder == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentEditBioSiteSupportMeItemBinding((ConstraintLayout) rootView, platformBg,
          platformContainer, platformIcon, platformName, platformValue, remove, reorder);
    }
    // getResourceName yields the package:type/entry form. For example, if platform_bg and
    // platform_container are found but platform_icon is not, the message ends in id/platform_icon.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
