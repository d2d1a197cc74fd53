/*
 * Binds the views of the bottom_sheet_post_publishing_indicator layout to typed public fields. The
 * inflate overloads build the view tree and pass its root to bind. bind finds three child views by
 * id and uses the root itself for shareMediaLayout. The first missing child ends the lookups and
 * is reported by its resource name. The root must be a ConstraintLayout, and it ends up in both
 * rootView and shareMediaLayout.
 */
package com.torlavio.unfold.planner.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.library.design.progress.ButtonProgressView;
import com.torlavio.unfold.planner.presentation.R;

import unnamed.ThrowingHelper;

public final class BottomSheetPostPublishingIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ButtonProgressView publishingButton;

  @NonNull
  public final ConstraintLayout shareMediaLayout;

  @NonNull
  public final TextView shareTitle;

  private BottomSheetPostPublishingIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull ButtonProgressView publishingButton,
      @NonNull ConstraintLayout shareMediaLayout, @NonNull TextView shareTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.publishingButton = publishingButton;
    this.shareMediaLayout = shareMediaLayout;
    this.shareTitle = shareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPostPublishingIndicatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPostPublishingIndicatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always called with attach false so that it returns the layout's own root for
    // bind; parent only lends layout params. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_post_publishing_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPostPublishingIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.publishing_button;
      ButtonProgressView publishingButton = ViewBindings.findChildViewById(rootView, id);
      if (publishingButton == null) {
        break missingId;
      }

      // The share media layout is the root, not a child, so it is cast directly instead of
      // searched for; a root that is not a ConstraintLayout throws ClassCastException here, before
      // share_title is looked up.
      ConstraintLayout shareMediaLayout = (ConstraintLayout) rootView;

      id = R.id.share_title;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as shareMediaLayout, so both fields
      // refer to the same view.
      return new BottomSheetPostPublishingIndicatorBinding((ConstraintLayout) rootView,
          cancelButton, publishingButton, shareMediaLayout, shareTitle);
    }
    // id is whatever lookup broke out; for example, if cancel_button is found but
    // publishing_button is not, publishing_button is named. The null return runs only if that call
    // returns normally.
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
