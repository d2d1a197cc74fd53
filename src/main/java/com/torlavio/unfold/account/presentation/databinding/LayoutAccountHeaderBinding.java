/*
 * Gives typed access to the back button and title of the layout_account_header layout. The binding
 * can come from inflating the layout on its own or from binding an existing view, such as the
 * header included in the login screen. inflate creates the layout and delegates to bind, which
 * checks back_button and then header_title and builds the binding only when both exist. Otherwise
 * the resource name of the first missing id goes into the error message.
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

public final class LayoutAccountHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView headerTitle;

  private LayoutAccountHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating with attach set to false, so the header root, not the
    // parent, is what gets bound; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_account_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountHeaderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // Expects the bound view to be a ConstraintLayout; ActivityUserLoginBinding passes its
      // account_header child here, so that child must have this type.
      return new LayoutAccountHeaderBinding((ConstraintLayout) rootView, backButton, headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
