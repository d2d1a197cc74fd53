/*
 * Binds the layout_simple_unfold_modal layout: a root ConstraintLayout with caption and title text
 * views and negative and positive buttons. inflate creates the tree and passes its root to bind.
 * bind finds the four children by id and builds the binding only when all of them are present. A
 * missing child ends the search, and its resource name goes to ThrowingHelper.
 */
package com.torlavio.unfold.dialog.databinding;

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

import com.torlavio.unfold.dialog.R;

import unnamed.ThrowingHelper;

public final class LayoutSimpleUnfoldModalBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  private LayoutSimpleUnfoldModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView caption, @NonNull Button negativeButton, @NonNull Button positiveButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.caption = caption;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleUnfoldModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleUnfoldModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent;
    // attaching, when asked for, is done by addView.
    View root = inflater.inflate(R.layout.layout_simple_unfold_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleUnfoldModalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order caption, negative_button, positive_button, title, with id set
    // before each; if negative_button is missing, the message names it and the last two lookups
    // never run.
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.negative_button;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new LayoutSimpleUnfoldModalBinding((ConstraintLayout) rootView, caption, negativeButton,
          positiveButton, title);
    }
    // getResourceName converts the stored int into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    // Java requires a return statement after the helper call because the compiler treats that call
    // as one that may return.
    return null;
  }
}
