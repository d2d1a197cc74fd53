/*
 * Binds the dialog_grant_permission layout's seven named children, namely three buttons, an
 * ImageView, a CardView and two text views, to public final fields of a ViewBinding. inflate
 * creates the view tree from that layout and passes its root to bind. bind looks each child up by
 * id in a fixed order and builds the binding only when all seven are found. The first id that
 * cannot be found stops the search and is reported by its resource name through ThrowingHelper.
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

public final class DialogGrantPermissionBinding implements ViewBinding {

  /**
   * Outer ConstraintLayout returned by getRoot; it is not one of the seven children found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final Button allow;

  /**
   * Typed as ImageView, so if the layout gives this id to a view of another type, the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button deny;

  @NonNull
  public final TextView title;

  private DialogGrantPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull Button action,
      @NonNull Button allow, @NonNull ImageView cancel, @NonNull CardView card,
      @NonNull TextView content, @NonNull Button deny, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.allow = allow;
    this.cancel = cancel;
    this.card = card;
    this.content = content;
    this.deny = deny;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrantPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrantPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs;
    // parent only supplies layout params unless attachToParent triggers addView.
    View root = inflater.inflate(R.layout.dialog_grant_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrantPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order action, allow, cancel, card, content, deny, title, and id is set
    // before each one; a layout lacking both deny and title therefore reports deny, because the
    // search stops there.
    missingId: {
      id = R.id.action;
      Button action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.allow;
      Button allow = ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.deny;
      Button deny = ViewBindings.findChildViewById(rootView, id);
      if (deny == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a ConstraintLayout fails
      // this cast.
      return new DialogGrantPermissionBinding((ConstraintLayout) rootView, action, allow, cancel,
          card, content, deny, title);
    }
    // getResourceName maps the stored int back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    // Java requires a return statement after the helper call because the compiler treats that call
    // as one that may return.
    return null;
  }
}
