/*
 * Binds the views of the bottomsheet_confirmation layout to typed public fields of a ViewBinding.
 * The one-argument inflate delegates to the three-argument inflate, which builds the view tree
 * from that layout and hands its root to bind. bind looks up five children by id, in order, and
 * builds the binding only when every lookup succeeds. The first id that cannot be found stops the
 * search, and its resource name is passed to ThrowingHelper instead of a binding being built.
 */
package com.torlavio.unfold.dialog.databinding;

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

import com.torlavio.unfold.dialog.R;

import unnamed.ThrowingHelper;

public final class BottomsheetConfirmationBinding implements ViewBinding {

  /**
   * Root of the inflated layout returned by getRoot; bind also stores this same object in
   * confirmationRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout confirmationRoot;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private BottomsheetConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull ConstraintLayout confirmationRoot, @NonNull ImageView handle, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.confirmationRoot = confirmationRoot;
    this.handle = handle;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent,
    // which is the view bind needs; parent still supplies layout params, and attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.bottomsheet_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it holds the first view not found; for
    // example, if cancel_button is found but confirm_button is not, the message uses the resource
    // name of R.id.confirm_button.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup because findChildViewById searches only below
      // rootView, so confirmationRoot and getRoot() return the same object; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout confirmationRoot = (ConstraintLayout) rootView;

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomsheetConfirmationBinding(
          (ConstraintLayout) rootView,
          cancelButton,
          confirmButton,
          confirmationRoot,
          handle,
          message,
          title
      );
    }
    // getResourceName turns the stored int back into its package:type/entry name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    // Java requires a return statement after the helper call because the compiler treats that call
    // as one that may return.
    return null;
  }
}
