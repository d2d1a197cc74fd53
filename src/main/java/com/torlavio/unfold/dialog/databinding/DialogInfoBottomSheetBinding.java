/*
 * Binds the dialog_info_bottom_sheet layout to typed fields: three buttons, two text views, an
 * ImageView, and the root ConstraintLayout, which is exposed a second time as card. inflate builds
 * the tree and passes its root to bind. bind finds the six children by id in order, stops at the
 * first one missing and reports its resource name through ThrowingHelper. The binding is built
 * only when every lookup succeeds.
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

public final class DialogInfoBottomSheetBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final TextView body;

  /**
   * The same object as rootView: bind assigns it from a cast of the root, not from a lookup by id.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView handler;

  @NonNull
  public final Button negative;

  @NonNull
  public final Button positive;

  @NonNull
  public final TextView title;

  private DialogInfoBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Button action,
      @NonNull TextView body, @NonNull ConstraintLayout card, @NonNull ImageView handler,
      @NonNull Button negative, @NonNull Button positive, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.body = body;
    this.card = card;
    this.handler = handler;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root for bind; attaching,
    // when asked for, is done by addView.
    View root = inflater.inflate(R.layout.dialog_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being sought so the failure path can name it; if body is missing, the
    // search stops there and handler, negative, positive and title are never looked up.
    missingId: {
      id = R.id.action;
      Button action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so card is taken by casting the root
      // itself, and no id check is made for it.
      ConstraintLayout card = (ConstraintLayout) rootView;

      id = R.id.handler;
      ImageView handler = ViewBindings.findChildViewById(rootView, id);
      if (handler == null) {
        break missingId;
      }

      id = R.id.negative;
      Button negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      Button positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogInfoBottomSheetBinding((ConstraintLayout) rootView, action, body, card,
          handler, negative, positive, title);
    }
    // getResourceName converts the stored int into its package:type/entry name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    // Java requires a return statement after the helper call because the compiler treats that call
    // as one that may return.
    return null;
  }
}
