/*
 * Holds the confirmation sheet's message and its cancel and confirm buttons, found once by id.
 * Both inflate methods hand the inflated root to bind. bind looks the three views up in turn and
 * builds the holder only when all of them are present. Otherwise the failure message names the
 * first missing id.
 */
package com.torlavio.unfold.planner.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torlavio.unfold.planner.presentation.R;
import unnamed.ThrowingHelper;

/**
 * Binding for R.layout.bottom_confirmation_dialog: the message of the planner's confirmation
 * sheet and its cancel and confirm buttons.
 */
public final class BottomConfirmationDialogBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so only this layout's root view may be passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final TextView txtMessage;

  private BottomConfirmationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCancel, @NonNull Button btConfirm, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_confirmation_dialog, parent, false);
    // A null parent with attachToParent set to true fails here, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomConfirmationDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; breaking out keeps it, so the message below reports the
    // view that was absent.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }
      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }
      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }
      return new BottomConfirmationDialogBinding((ConstraintLayout) rootView, btCancel, btConfirm,
          txtMessage);
    }
    // Example: with bt_cancel present and bt_confirm missing, the message names bt_confirm, and
    // txt_message is never looked up.
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
