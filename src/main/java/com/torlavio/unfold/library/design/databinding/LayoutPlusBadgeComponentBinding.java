/*
 * Wraps the layout_plus_badge_component layout, a FrameLayout root holding two AppCompatImageView
 * children for a lock icon and a rounded badge. inflate builds the tree, attaching it to a parent
 * only on request, and passes the root to bind. bind looks up both children before the private
 * constructor runs, so the fields are never null.
 */
package com.torlavio.unfold.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.library.design.R;

import unnamed.ThrowingHelper;

public final class LayoutPlusBadgeComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final AppCompatImageView roundedBadge;

  private LayoutPlusBadgeComponentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView lockIcon, @NonNull AppCompatImageView roundedBadge) {
    this.rootView = rootView;
    this.lockIcon = lockIcon;
    this.roundedBadge = roundedBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlusBadgeComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlusBadgeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. Adding happens in the next
    // step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_plus_badge_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlusBadgeComponentBinding bind(@NonNull View rootView) {
    int id;
    // lockIcon is checked first; if it is missing, id names it and roundedBadge is not searched.
    missingId: {
      id = R.id.lockIcon;
      AppCompatImageView lockIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.roundedBadge;
      AppCompatImageView roundedBadge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (roundedBadge == null) {
        break missingId;
      }

      // Casting to FrameLayout fails with ClassCastException if bind is given a root of another
      // type.
      return new LayoutPlusBadgeComponentBinding((FrameLayout) rootView, lockIcon, roundedBadge);
    }
    // Builds the message from the resource name of the ID left by the break.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
