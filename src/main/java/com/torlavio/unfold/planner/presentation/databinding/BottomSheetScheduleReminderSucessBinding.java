/*
 * Binds the views of the bottom_sheet_schedule_reminder_sucess layout to typed public fields. An
 * inflate overload builds the view tree, optionally adds it to a parent, and passes the root to
 * bind. bind resolves five children by id in a fixed order and stops at the first one that is
 * absent. When all five are present, bind returns a binding whose root is the layout's
 * ConstraintLayout.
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

public final class BottomSheetScheduleReminderSucessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageView handler;

  @NonNull
  public final TextView successDescription;

  @NonNull
  public final TextView successTitle;

  @NonNull
  public final TextView successTitlePrefix;

  private BottomSheetScheduleReminderSucessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeButton, @NonNull ImageView handler,
      @NonNull TextView successDescription, @NonNull TextView successTitle,
      @NonNull TextView successTitlePrefix) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.handler = handler;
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
  public static BottomSheetScheduleReminderSucessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless overload: the root is not attached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetScheduleReminderSucessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets attach false so it returns the inflated root, which bind needs, instead of
    // parent; parent, if any, only supplies layout params. Passing attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_schedule_reminder_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetScheduleReminderSucessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.handler;
      ImageView handler = ViewBindings.findChildViewById(rootView, id);
      if (handler == null) {
        break missingId;
      }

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

      // Casting assumes a ConstraintLayout root; another root type throws ClassCastException only
      // after all five children were found.
      return new BottomSheetScheduleReminderSucessBinding((ConstraintLayout) rootView, closeButton,
          handler, successDescription, successTitle, successTitlePrefix);
    }
    // id keeps the lookup that failed, so with close_button present but handler absent, the
    // message names handler. The null return runs only if that call returns normally.
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
