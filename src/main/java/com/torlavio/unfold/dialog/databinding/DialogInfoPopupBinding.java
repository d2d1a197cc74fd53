/*
 * Binds the dialog_info_popup layout: a root ConstraintLayout plus seven children, namely three
 * buttons, two text views, a CardView and an ImageView, each held in a public final field. inflate
 * creates the view tree from that layout and gives its root to bind. bind searches for the
 * children by id in a fixed order and builds the binding only when all seven are present. The
 * first missing id ends the search, and its resource name is sent to ThrowingHelper.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.dialog.R;

import unnamed.ThrowingHelper;

public final class DialogInfoPopupBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final TextView body;

  /**
   * Found by id among the root's descendants, so it is a separate view from rootView, not the root
   * itself.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button negative;

  @NonNull
  public final Button positive;

  @NonNull
  public final TextView title;

  private DialogInfoPopupBinding(@NonNull ConstraintLayout rootView, @NonNull Button action,
      @NonNull TextView body, @NonNull CardView card, @NonNull ImageView close,
      @NonNull Button negative, @NonNull Button positive, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.body = body;
    this.card = card;
    this.close = close;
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
  public static DialogInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root rather than parent, which
    // bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_info_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoPopupBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is action, body, card, close, negative, positive, title, and id is updated
    // before each one; with close missing, the message names close and the last three lookups are
    // skipped.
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

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new DialogInfoPopupBinding((ConstraintLayout) rootView, action, body, card, close,
          negative, positive, title);
    }
    // getResourceName maps the stored int back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    // Java requires a return statement after the helper call because the compiler treats that call
    // as one that may return.
    return null;
  }
}
