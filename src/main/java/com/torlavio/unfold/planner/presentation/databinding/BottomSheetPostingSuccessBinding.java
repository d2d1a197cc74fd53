/*
 * Binds the views of the bottom_sheet_posting_success layout to typed public fields. An inflate
 * overload creates the tree and forwards the root to bind. bind resolves five children by id in a
 * fixed order and takes the root itself as shareMediaLayout. It builds the binding only when every
 * child is present and otherwise reports the first absent one. The root has to be a
 * ConstraintLayout, and it fills both rootView and shareMediaLayout.
 */
package com.torlavio.unfold.planner.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.planner.presentation.R;

import unnamed.ThrowingHelper;

public final class BottomSheetPostingSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView handler;

  @NonNull
  public final ConstraintLayout shareMediaLayout;

  @NonNull
  public final TextView successDescription;

  @NonNull
  public final TextView successTitle;

  @NonNull
  public final TextView successTitlePrefix;

  private BottomSheetPostingSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button doneButton, @NonNull ImageView handler,
      @NonNull ConstraintLayout shareMediaLayout, @NonNull TextView successDescription,
      @NonNull TextView successTitle, @NonNull TextView successTitlePrefix) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.handler = handler;
    this.shareMediaLayout = shareMediaLayout;
    this.successDescription = successDescription;
    this.successTitle = successTitle;
    this.successTitlePrefix = successTitlePrefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPostingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPostingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the inflated root itself rather than parent, and a
    // non-null parent only supplies layout params; attaching is done by hand below. attachToParent
    // true requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_posting_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPostingSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.handler;
      ImageView handler = ViewBindings.findChildViewById(rootView, id);
      if (handler == null) {
        break missingId;
      }

      // The root is the share media layout, so it is cast rather than found among the children; a
      // non-ConstraintLayout root throws ClassCastException here, after done_button and handler
      // were already resolved.
      ConstraintLayout shareMediaLayout = (ConstraintLayout) rootView;

      id = R.id.success_description;
      TextView successDescription = ViewBindings.findChildViewById(rootView, id);
      if (successDescription == null) {
        break missingId;
      }

      id = R.id.success_title;
      TextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      id = R.id.success_title_prefix;
      TextView successTitlePrefix = ViewBindings.findChildViewById(rootView, id);
      if (successTitlePrefix == null) {
        break missingId;
      }

      // Both rootView and shareMediaLayout receive the same root object, so changes through either
      // field affect one view.
      return new BottomSheetPostingSuccessBinding((ConstraintLayout) rootView, doneButton, handler,
          shareMediaLayout, successDescription, successTitle, successTitlePrefix);
    }
    // id marks the failed lookup; for example, a layout missing both success_title and
    // success_title_prefix reports success_title, since it is looked up first. The null return
    // runs only if that call returns normally.
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
