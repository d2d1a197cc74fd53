/*
 * Binds the dialog_made_with_unfold layout. inflate creates the tree and calls bind, which looks
 * up card, close, logo and title by id in that order. bind constructs the binding only when all
 * four are found. Otherwise the first id whose lookup returned null is turned into its resource
 * name and passed to ThrowingHelper.fail.
 */
package com.torlavio.unfold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogMadeWithUnfoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CardView child found by id, unlike bindings whose card field is the root itself; bind fails
   * if it is absent.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  private DialogMadeWithUnfoldBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ImageView close, @NonNull ImageView logo, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.close = close;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMadeWithUnfoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMadeWithUnfoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by inflate itself, so bind always gets the layout root.
    // Attachment to a non-null parent is done only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_made_with_unfold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMadeWithUnfoldBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // id is set before each lookup, so a break carries the failing id out of the block. With
      // both close and title absent, the message names close, the earlier one.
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

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogMadeWithUnfoldBinding((ConstraintLayout) rootView, card, close, logo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
