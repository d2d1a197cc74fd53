/*
 * Binds the claim username layout: a ConstraintLayout root with a claim button, a profile image, a
 * progress button, a status indicator, four text views and a device view. Callers inflate the
 * layout with either inflate method or pass an inflated tree to bind; both paths reach bind. bind
 * performs nine child lookups in a fixed order and builds the binding only after every one
 * succeeds. Two of the children use design library view types. A lookup that finds nothing ends
 * the search, and the message names that child's resource.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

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

import com.torlavio.unfold.biosite.presentation.R;
import com.torlavio.unfold.library.design.color.ColoredCircleButton;
import com.torlavio.unfold.library.design.progress.ButtonProgressView;

import unnamed.ThrowingHelper;

public final class FragmentClaimUsernameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonClaim;

  @NonNull
  public final ImageView imageViewProfile;

  /**
   * Its id is looked up as R.id.progressButton, a name spelled differently from the other ids in
   * this layout.
   */
  @NonNull
  public final ButtonProgressView progressButton;

  @NonNull
  public final ColoredCircleButton statusIndicator;

  @NonNull
  public final TextView textViewClaimUsernameDescription;

  @NonNull
  public final TextView textViewClaimUsernameTitle;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewUsername;

  /**
   * Declared as plain View, so any view type with this id passes the lookup.
   */
  @NonNull
  public final View viewDevice;

  private FragmentClaimUsernameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonClaim, @NonNull ImageView imageViewProfile,
      @NonNull ButtonProgressView progressButton, @NonNull ColoredCircleButton statusIndicator,
      @NonNull TextView textViewClaimUsernameDescription,
      @NonNull TextView textViewClaimUsernameTitle, @NonNull TextView textViewError,
      @NonNull TextView textViewUsername, @NonNull View viewDevice) {
    this.rootView = rootView;
    this.buttonClaim = buttonClaim;
    this.imageViewProfile = imageViewProfile;
    this.progressButton = progressButton;
    this.statusIndicator = statusIndicator;
    this.textViewClaimUsernameDescription = textViewClaimUsernameDescription;
    this.textViewClaimUsernameTitle = textViewClaimUsernameTitle;
    this.textViewError = textViewError;
    this.textViewUsername = textViewUsername;
    this.viewDevice = viewDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the result is the new root; the parent, if any, only
    // shapes layout params until the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_claim_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimUsernameBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Each id is recorded before its lookup so a break reports the right one. For example, if
    // text_view_error is absent, six lookups succeed, the seventh fails, id is
    // R.id.text_view_error, and text_view_username and view_device are never searched.
    missingId: {
      id = R.id.button_claim;
      Button buttonClaim = ViewBindings.findChildViewById(rootView, id);
      if (buttonClaim == null) {
        break missingId;
      }

      id = R.id.image_view_profile;
      ImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.progressButton;
      // findChildViewById returns a generic type, so a view under this id that is not a
      // ButtonProgressView fails with ClassCastException at this assignment rather than causing a
      // break.
      ButtonProgressView progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      id = R.id.status_indicator;
      // The same unchecked typing applies here: a non-ColoredCircleButton under this id throws
      // instead of being reported as missing.
      ColoredCircleButton statusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicator == null) {
        break missingId;
      }

      id = R.id.text_view_claim_username_description;
      TextView textViewClaimUsernameDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewClaimUsernameDescription == null) {
        break missingId;
      }

      id = R.id.text_view_claim_username_title;
      TextView textViewClaimUsernameTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewClaimUsernameTitle == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.text_view_username;
      TextView textViewUsername = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsername == null) {
        break missingId;
      }

      id = R.id.view_device;
      View viewDevice = ViewBindings.findChildViewById(rootView, id);
      if (viewDevice == null) {
        break missingId;
      }

      // The root cast comes last and throws ClassCastException if bind was given something other
      // than a ConstraintLayout.
      return new FragmentClaimUsernameBinding((ConstraintLayout) rootView, buttonClaim,
          imageViewProfile, progressButton, statusIndicator, textViewClaimUsernameDescription,
          textViewClaimUsernameTitle, textViewError, textViewUsername, viewDevice);
    }
    // getResourceName converts the failed id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    // Runs only if the helper call returns normally, so bind yields null in that case.
    return null;
  }
}
