/*
 * Binds the views of the bottom_schedule_chooser layout to typed public fields so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up seven child views by id in a fixed order, stops at the first one
 * that is absent, and otherwise builds one binding through the private constructor. The layout's
 * root must be a ConstraintLayout. It fills two fields, rootView (returned by getRoot) and
 * shareMediaLayout.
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

import com.torlavio.unfold.library.design.card.UnfoldOptionCardView;
import com.torlavio.unfold.planner.presentation.R;

import unnamed.ThrowingHelper;

public final class BottomScheduleChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionHandleIndicator;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final UnfoldOptionCardView postAutomatically;

  @NonNull
  public final Button scheduleButton;

  @NonNull
  public final UnfoldOptionCardView sendReminder;

  @NonNull
  public final ConstraintLayout shareMediaLayout;

  @NonNull
  public final TextView title;

  private BottomScheduleChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionHandleIndicator, @NonNull Button cancelButton,
      @NonNull TextView description, @NonNull UnfoldOptionCardView postAutomatically,
      @NonNull Button scheduleButton, @NonNull UnfoldOptionCardView sendReminder,
      @NonNull ConstraintLayout shareMediaLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionHandleIndicator = actionHandleIndicator;
    this.cancelButton = cancelButton;
    this.description = description;
    this.postAutomatically = postAutomatically;
    this.scheduleButton = scheduleButton;
    this.sendReminder = sendReminder;
    this.shareMediaLayout = shareMediaLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomScheduleChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomScheduleChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the inflated root itself rather than
    // parent, which is what bind expects, while a non-null parent still supplies layout params;
    // attaching is then done by hand. With attachToParent true, parent must not be null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_schedule_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomScheduleChooserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_handle_indicator;
      ImageView actionHandleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (actionHandleIndicator == null) {
        break missingId;
      }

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

      id = R.id.post_automatically;
      UnfoldOptionCardView postAutomatically = ViewBindings.findChildViewById(rootView, id);
      if (postAutomatically == null) {
        break missingId;
      }

      id = R.id.schedule_button;
      Button scheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleButton == null) {
        break missingId;
      }

      id = R.id.send_reminder;
      UnfoldOptionCardView sendReminder = ViewBindings.findChildViewById(rootView, id);
      if (sendReminder == null) {
        break missingId;
      }

      // The share media layout is the root itself, so it is cast rather than looked up among the
      // children; a root of any other type throws ClassCastException here, before the title lookup
      // runs.
      ConstraintLayout shareMediaLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomScheduleChooserBinding((ConstraintLayout) rootView, actionHandleIndicator,
          cancelButton, description, postAutomatically, scheduleButton, sendReminder,
          shareMediaLayout, title);
    }
    // Reached only through a break, with id still holding the first lookup that failed; for
    // example, if the handle indicator is found but cancel_button is not, the message names
    // cancel_button as resolved by getResourceName. The null return runs only if that call returns
    // normally.
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
