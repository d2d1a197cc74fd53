/*
 * Wraps an inflated LinearLayout that holds two buttons and exposes them as final fields. bind
 * looks up both buttons by id and treats the root view itself as layoutActionsStepOne, so that
 * field and getRoot return the same object. The inflate overloads inflate the layout resource and
 * pass its root to bind.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.biosite.presentation.R;

import unnamed.ThrowingHelper;

public final class LayoutPaymentsProviderPrerequisiteActionsStepOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final Button buttonSignUp;

  @NonNull
  public final LinearLayout layoutActionsStepOne;

  private LayoutPaymentsProviderPrerequisiteActionsStepOneBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonLogin, @NonNull Button buttonSignUp,
      @NonNull LinearLayout layoutActionsStepOne) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.buttonSignUp = buttonSignUp;
    this.layoutActionsStepOne = layoutActionsStepOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentsProviderPrerequisiteActionsStepOneBinding bind(@NonNull View view) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.button_login;
      Button buttonLogin = ViewBindings.findChildViewById(view, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_sign_up;
      Button buttonSignUp = ViewBindings.findChildViewById(view, id);
      if (buttonSignUp == null) {
        break missingId;
      }

      // layoutActionsStepOne is not looked up because findChildViewById skips the view passed in,
      // and the root itself is that view, so it is cast directly. id keeps R.id.button_sign_up,
      // which no longer matters because no check follows.
      LinearLayout layoutActionsStepOne = (LinearLayout) view;

      return new LayoutPaymentsProviderPrerequisiteActionsStepOneBinding((LinearLayout) view,
          buttonLogin, buttonSignUp, layoutActionsStepOne);
    }
    // Reached only when a button lookup fails; id then names button_login or button_sign_up,
    // whichever was checked last.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }

  @NonNull
  public static LayoutPaymentsProviderPrerequisiteActionsStepOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentsProviderPrerequisiteActionsStepOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives layout params for that parent without adding the
    // view; the addView below does the attaching, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_payments_provider_prerequisite_actions_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
