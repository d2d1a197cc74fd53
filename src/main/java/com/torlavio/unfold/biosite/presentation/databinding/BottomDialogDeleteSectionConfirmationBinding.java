/*
 * Binds the bottom_dialog_delete_section_confirmation layout to typed fields: inflate builds the
 * view tree from the layout resource and passes its root to bind. bind finds, in order, cancel and
 * confirm buttons, a LinearLayout container, message and title texts, and the handler image. It
 * builds the binding only when all six exist; otherwise it reports the first missing id's resource
 * name. The root is exposed through getRoot.
 */
package com.torlavio.unfold.biosite.presentation.databinding;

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

import com.torlavio.unfold.biosite.presentation.R;

import unnamed.ThrowingHelper;

public final class BottomDialogDeleteSectionConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView deleteMessage;

  @NonNull
  public final TextView deleteTitle;

  @NonNull
  public final ImageView handler;

  private BottomDialogDeleteSectionConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm,
      @NonNull LinearLayout buttonContainer, @NonNull TextView deleteMessage,
      @NonNull TextView deleteTitle, @NonNull ImageView handler) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.buttonContainer = buttonContainer;
    this.deleteMessage = deleteMessage;
    this.deleteTitle = deleteTitle;
    this.handler = handler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the returned root has no parent and gets no layout
   * parameters from one.
   */
  @NonNull
  public static BottomDialogDeleteSectionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogDeleteSectionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog_delete_section_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogDeleteSectionConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup, so breaking out of the labeled block leaves id on
    // the view that failed. A layout lacking button_container stops at the third step, even if
    // later views are also absent.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.delete_message;
      TextView deleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (deleteMessage == null) {
        break missingId;
      }

      id = R.id.delete_title;
      TextView deleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteTitle == null) {
        break missingId;
      }

      id = R.id.handler;
      ImageView handler = ViewBindings.findChildViewById(rootView, id);
      if (handler == null) {
        break missingId;
      }

      // All six lookups succeeded here. The root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new BottomDialogDeleteSectionConfirmationBinding((ConstraintLayout) rootView,
          btnCancel, btnConfirm, buttonContainer, deleteMessage, deleteTitle, handler);
    }
    // The name comes from the root's resources in package:id/entry form, e.g.
    // "<package>:id/handler" when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
