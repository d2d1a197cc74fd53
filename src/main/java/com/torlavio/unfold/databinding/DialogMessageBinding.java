/*
 * Binds the dialog_message layout to typed fields. inflate produces the tree and bind looks up six
 * children by id: cancel, card, content, negative, positive, title, in that order. A binding is
 * built only when all six are non-null. Otherwise bind stops at the first failure and passes that
 * id's resource name to ThrowingHelper.fail.
 */
package com.torlavio.unfold.databinding;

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

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as an ImageView, while negative and positive below are Buttons; the lookup is typed
   * by this declaration.
   */
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button negative;

  @NonNull
  public final Button positive;

  @NonNull
  public final TextView title;

  private DialogMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull CardView card, @NonNull TextView content, @NonNull Button negative,
      @NonNull Button positive, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.card = card;
    this.content = content;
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
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root for bind. A non-null parent only
    // provides layout params, and the addView below attaches the root only on request.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // Because id is overwritten before each lookup, a break reports exactly the view that
      // failed. With negative and positive both absent, the message would name negative.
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

      // Reached only after all six lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogMessageBinding((ConstraintLayout) rootView, cancel, card, content, negative,
          positive, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
