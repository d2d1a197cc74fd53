/*
 * Binds the confirmation bottom sheet layout: a ConstraintLayout root holding cancel and confirm
 * buttons, a handle image, and message and title text views. The inflate overloads produce the
 * view and pass it to bind, which looks up each child by id in a fixed order and either returns a
 * binding with every field non-null or throws naming the first missing id.
 */
package com.torlavio.unfold.library.design.databinding;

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

import com.torlavio.unfold.library.design.R;

public final class BottomsheetConfirmationBinding implements ViewBinding {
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

  private BottomsheetConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull ConstraintLayout confirmationRoot, @NonNull ImageView handle,
      @NonNull TextView message, @NonNull TextView title) {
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
  public static BottomsheetConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the root is attached below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view it could
    // not find, so the error below names the first missing child in the order cancel, confirm,
    // handle, message, title; if both message and title are absent, only message is reported.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // confirmationRoot is the root itself rather than a looked-up child, so confirmationRoot and
      // getRoot() return the same object, and this step can fail only through the cast.
      ConstraintLayout confirmationRoot = (ConstraintLayout) rootView;

      id = R.id.handle;
      ImageView handle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomsheetConfirmationBinding((ConstraintLayout) rootView, cancelButton,
          confirmButton, confirmationRoot, handle, message, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/confirm_button instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
