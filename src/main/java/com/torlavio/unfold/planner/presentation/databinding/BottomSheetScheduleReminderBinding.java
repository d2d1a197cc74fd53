/*
 * Binds the views of the bottom_sheet_schedule_reminder layout to typed public fields. Each
 * inflate overload builds the view tree and hands the root to bind. bind looks up five child views
 * by id in sequence and stops at the first one that is missing, naming it in the failure message.
 * When all five are found, bind casts the root to ConstraintLayout and returns it with the
 * children in a new binding.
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

public final class BottomSheetScheduleReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView handler;

  @NonNull
  public final Button scheduleButton;

  @NonNull
  public final TextView title;

  private BottomSheetScheduleReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull TextView description, @NonNull ImageView handler,
      @NonNull Button scheduleButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.description = description;
    this.handler = handler;
    this.scheduleButton = scheduleButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetScheduleReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetScheduleReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root rather than parent, and parent
    // only supplies layout params. A true attachToParent with a null parent throws a
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.bottom_sheet_schedule_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetScheduleReminderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.handler;
      ImageView handler = ViewBindings.findChildViewById(rootView, id);
      if (handler == null) {
        break missingId;
      }

      id = R.id.schedule_button;
      Button scheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other type throws ClassCastException
      // here, even though every child lookup succeeded.
      return new BottomSheetScheduleReminderBinding((ConstraintLayout) rootView, cancelButton,
          description, handler, scheduleButton, title);
    }
    // Only a break lands here, and id names the first missing view; for example, if cancel_button
    // and description are found but handler is not, handler is reported. The null return runs only
    // if that call returns normally.
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
