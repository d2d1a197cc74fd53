/*
 * Binds the views of the bottom_sheet_account_options_refresh layout to typed public fields. An
 * inflate overload builds the view tree, optionally attaches it, and hands the root to bind. bind
 * resolves six child views by id, one after another, and gives up at the first one it cannot find.
 * When all six are found, bind casts the root to ConstraintLayout and stores it with the children
 * in a new binding; getRoot returns that root.
 */
package com.torlavio.unfold.planner.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.planner.presentation.R;

import unnamed.ThrowingHelper;

public final class BottomSheetAccountOptionsRefreshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainerLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView handler;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final Button refreshButton;

  private BottomSheetAccountOptionsRefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainerLayout, @NonNull Button cancelButton,
      @NonNull ImageView handler, @NonNull Button logoutButton,
      @NonNull TextView messageTextView, @NonNull Button refreshButton) {
    this.rootView = rootView;
    this.bottomContainerLayout = bottomContainerLayout;
    this.cancelButton = cancelButton;
    this.handler = handler;
    this.logoutButton = logoutButton;
    this.messageTextView = messageTextView;
    this.refreshButton = refreshButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAccountOptionsRefreshBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAccountOptionsRefreshBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater hands back the inflated root, not parent, and parent,
    // when given, only shapes the layout params. Attaching happens below, and it needs a non-null
    // parent whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_account_options_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAccountOptionsRefreshBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_container_layout;
      LinearLayout bottomContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.handler;
      ImageView handler = ViewBindings.findChildViewById(rootView, id);
      if (handler == null) {
        break missingId;
      }

      id = R.id.logout_button;
      Button logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // refresh_button is checked last, so if it and any earlier view are both missing, the
      // earlier view's id is the one reported.
      id = R.id.refresh_button;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException after every child was found.
      return new BottomSheetAccountOptionsRefreshBinding((ConstraintLayout) rootView,
          bottomContainerLayout, cancelButton, handler, logoutButton, messageTextView,
          refreshButton);
    }
    // Only a break reaches this point; id names the failed lookup, resolved to its resource name
    // for the message. The null return is reached only if that call returns normally.
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
