/*
 * Binds the dialog_bottom_sheet layout. inflate creates the tree, and bind collects two buttons,
 * an image and a text view by id, in the order action, cancel, stick, text. The card field is not
 * looked up: it is the root itself, so card and getRoot return the same ConstraintLayout. A child
 * that is not found stops bind and sends its resource name to ThrowingHelper.fail.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.R;

import unnamed.ThrowingHelper;

public final class DialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final Button cancel;

  /**
   * The same object as rootView, set from a cast of the root rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView stick;

  @NonNull
  public final TextView text;

  private DialogBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Button action,
      @NonNull Button cancel, @NonNull ConstraintLayout card, @NonNull ImageView stick,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.action = action;
    this.cancel = cancel;
    this.card = card;
    this.stick = stick;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root and not the parent. The
    // parent only supplies layout params, and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.action;
      Button action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // No lookup and no null check happen here, so this step can never break out. A root that is
      // not a ConstraintLayout throws ClassCastException at this cast, before stick and text are
      // checked.
      ConstraintLayout card = (ConstraintLayout) rootView;

      id = R.id.stick;
      ImageView stick = ViewBindings.findChildViewById(rootView, id);
      if (stick == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new DialogBottomSheetBinding((ConstraintLayout) rootView, action, cancel, card, stick,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
