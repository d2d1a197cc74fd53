/*
 * Holds typed references to the views of the activity_user_login layout so an activity can reach
 * them without repeated id lookups. Both inflate overloads inflate that layout and hand its root
 * to bind. bind looks up each child by id in a fixed order, wraps the account_header child in a
 * nested LayoutAccountHeaderBinding, and builds the binding only when all six views are found. The
 * first missing id ends the lookup, and its resource name goes into a "Missing required view with
 * ID" message. getRoot returns the root as a ConstraintLayout, so bind expects a root of that
 * type.
 */
package com.torlavio.unfold.account.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.account.presentation.R;

import unnamed.ThrowingHelper;

public final class ActivityUserLoginBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built by LayoutAccountHeaderBinding.bind on the account_header view, so the
   * header's back button and title are reached through it.
   */
  @NonNull
  public final LayoutAccountHeaderBinding accountHeader;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView loginMessage;

  @NonNull
  public final TextView signupButton;

  @NonNull
  public final ImageView unfoldLogo;

  private ActivityUserLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAccountHeaderBinding accountHeader, @NonNull ImageView backgroundImage,
      @NonNull TextView loginButton, @NonNull TextView loginMessage,
      @NonNull TextView signupButton, @NonNull ImageView unfoldLogo) {
    this.rootView = rootView;
    this.accountHeader = accountHeader;
    this.backgroundImage = backgroundImage;
    this.loginButton = loginButton;
    this.loginMessage = loginMessage;
    this.signupButton = signupButton;
    this.unfoldLogo = unfoldLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout params on the XML root are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the bound root is the
    // layout's own root and not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLoginBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.account_header;
      View accountHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountHeader == null) {
        break missingId;
      }
      LayoutAccountHeaderBinding binding_accountHeader = LayoutAccountHeaderBinding.bind(accountHeader);

      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_message;
      TextView loginMessage = ViewBindings.findChildViewById(rootView, id);
      if (loginMessage == null) {
        break missingId;
      }

      id = R.id.signup_button;
      TextView signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.unfold_logo;
      ImageView unfoldLogo = ViewBindings.findChildViewById(rootView, id);
      if (unfoldLogo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUserLoginBinding((ConstraintLayout) rootView, binding_accountHeader,
          backgroundImage, loginButton, loginMessage, signupButton, unfoldLogo);
    }
    // Reached only through a break, with id holding the first lookup that failed, e.g.
    // R.id.login_button when background_image was found but the button was not.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
