/*
 * Binds the views of the connected-account layout to typed fields, so callers can reach the
 * warning icon, the options icon, the profile picture card and image, and the username text
 * without looking each one up again. Both inflate overloads build the layout and pass its root to
 * bind. bind can also be called directly on a view inflated elsewhere. bind finds each required
 * child by ID in a fixed order and stops at the first one that is absent. It then reports that
 * child's resource name instead of building the binding.
 */
package com.torlavio.unfold.planner.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.torlavio.unfold.planner.presentation.R;

import unnamed.ThrowingHelper;

public final class ViewConnectedAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the supplied root to
   * MaterialCardView, so the layout's top element must be that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView issueWarningButton;

  @NonNull
  public final AppCompatImageView moreOptionsButton;

  @NonNull
  public final CardView profilePictureCardView;

  @NonNull
  public final AppCompatImageView profilePictureImageView;

  @NonNull
  public final TextView usernameTextView;

  private ViewConnectedAccountBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView issueWarningButton,
      @NonNull AppCompatImageView moreOptionsButton, @NonNull CardView profilePictureCardView,
      @NonNull AppCompatImageView profilePictureImageView, @NonNull TextView usernameTextView) {
    this.rootView = rootView;
    this.issueWarningButton = issueWarningButton;
    this.moreOptionsButton = moreOptionsButton;
    this.profilePictureCardView = profilePictureCardView;
    this.profilePictureImageView = profilePictureImageView;
    this.usernameTextView = usernameTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConnectedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConnectedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which is what bind needs. Passing the parent still lets the root receive layout
    // params suited to that parent.
    View root = inflater.inflate(R.layout.view_connected_account, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConnectedAccountBinding bind(@NonNull View rootView) {
    // id is reassigned just before every lookup, so after a break it still holds the ID of the
    // child that was not found, and the error message reads that ID's resource name.
    int id;
    // Every missing child leaves this labeled block through break; the binding is returned only
    // from inside it, once all five lookups succeed.
    missingId: {
      id = R.id.issue_warning_button;
      AppCompatImageView issueWarningButton = ViewBindings.findChildViewById(rootView, id);
      if (issueWarningButton == null) {
        break missingId;
      }

      id = R.id.more_options_button;
      AppCompatImageView moreOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsButton == null) {
        break missingId;
      }

      id = R.id.profile_picture_card_view;
      CardView profilePictureCardView = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureCardView == null) {
        break missingId;
      }

      id = R.id.profile_picture_image_view;
      AppCompatImageView profilePictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureImageView == null) {
        break missingId;
      }

      id = R.id.username_text_view;
      TextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view whose type is not
      // MaterialCardView.
      return new ViewConnectedAccountBinding((MaterialCardView) rootView, issueWarningButton,
          moreOptionsButton, profilePictureCardView, profilePictureImageView, usernameTextView);
    }
    // For example, if profile_picture_card_view is absent, id still holds that ID here, the
    // message names that resource, and the image view and username lookups after it are never run.
    ThrowingHelper.throwNullPointer("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
