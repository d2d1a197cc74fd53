/*
 * Binds the views of the bottom_sheet_account_options layout to typed public fields. Each inflate
 * overload builds the tree, optionally adds it to a parent, and passes the root to bind. bind
 * resolves five child views by id in a fixed order and constructs the binding only when all of
 * them are present. The root is cast to ConstraintLayout and exposed only through getRoot.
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

public final class BottomSheetAccountOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainerLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView handler;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final TextView messageTextView;

  private BottomSheetAccountOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsContainerLayout, @NonNull Button cancelButton,
      @NonNull ImageView handler, @NonNull Button logoutButton,
      @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.buttonsContainerLayout = buttonsContainerLayout;
    this.cancelButton = cancelButton;
    this.handler = handler;
    this.logoutButton = logoutButton;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAccountOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so there are no container layout params and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAccountOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the inflated root instead of parent, and parent
    // only supplies layout params. Calling with attachToParent true and a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_account_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAccountOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttons_container_layout;
      LinearLayout buttonsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerLayout == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException, but only after all five lookups have succeeded.
      return new BottomSheetAccountOptionsBinding((ConstraintLayout) rootView,
          buttonsContainerLayout, cancelButton, handler, logoutButton, messageTextView);
    }
    // id holds the lookup that broke out, so only the first missing view is named; for example,
    // handler is named when buttons_container_layout and cancel_button were found but handler was
    // not. The null return runs only if that call returns normally.
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
