/*
 * Binds the bottom_dialog_delete_bio_site_confirmation layout. inflate creates the view tree and
 * hands it to bind. bind resolves six children in a fixed order (two buttons, a message, a handle
 * image, a ButtonProgressView and an error text) and returns a binding holding them with the
 * ConstraintLayout root. If any child is missing, the lookup stops there and that id's resource
 * name is put into an error message.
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
import com.torlavio.unfold.library.design.progress.ButtonProgressView;

import unnamed.ThrowingHelper;

public final class BottomDialogDeleteBioSiteConfirmationBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as a ConstraintLayout, the type bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView deleteMessage;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final ButtonProgressView progressRemove;

  @NonNull
  public final TextView txtRemoveError;

  private BottomDialogDeleteBioSiteConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button deleteButton, @NonNull TextView deleteMessage,
      @NonNull ImageView handle, @NonNull ButtonProgressView progressRemove,
      @NonNull TextView txtRemoveError) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.deleteMessage = deleteMessage;
    this.handle = handle;
    this.progressRemove = progressRemove;
    this.txtRemoveError = txtRemoveError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogDeleteBioSiteConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent supplies layout
   * parameters only. Adding happens at addView below when attachToParent is true, and then parent
   * must not be null.
   */
  @NonNull
  public static BottomDialogDeleteBioSiteConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog_delete_bio_site_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogDeleteBioSiteConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is cancel, delete, message, handle, progress, error text. A break keeps id
    // at the current step, so if both progress_remove and txt_remove_error are absent, the message
    // names progress_remove.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_message;
      TextView deleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (deleteMessage == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.progress_remove;
      ButtonProgressView progressRemove = ViewBindings.findChildViewById(rootView, id);
      if (progressRemove == null) {
        break missingId;
      }

      id = R.id.txt_remove_error;
      TextView txtRemoveError = ViewBindings.findChildViewById(rootView, id);
      if (txtRemoveError == null) {
        break missingId;
      }

      // Reached only after all six children are found. Casting rootView throws ClassCastException
      // when the layout root is not a ConstraintLayout.
      return new BottomDialogDeleteBioSiteConfirmationBinding((ConstraintLayout) rootView,
          cancelButton, deleteButton, deleteMessage, handle, progressRemove, txtRemoveError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
