/*
 * Gives typed access to the views of the bottom_sheet_remove_asset layout: an action and a cancel
 * button, content and error texts, a handle image and a card. The inflate overloads build the tree
 * and call bind, which looks up five children by id and takes the card from the root itself. Only
 * when every lookup succeeds is a binding created; otherwise the first missing id's resource name
 * goes to ThrowingHelper.fail.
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

public final class BottomSheetRemoveAssetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView handle;

  private BottomSheetRemoveAssetBinding(@NonNull ConstraintLayout rootView, @NonNull Button action,
      @NonNull Button cancel, @NonNull ConstraintLayout card, @NonNull TextView content,
      @NonNull TextView error, @NonNull ImageView handle) {
    this.rootView = rootView;
    this.action = action;
    this.cancel = cancel;
    this.card = card;
    this.content = content;
    this.error = error;
    this.handle = handle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRemoveAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRemoveAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; the addView below attaches,
    // and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_remove_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRemoveAssetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup first records its id, so a break reports the first view not found; e.g. if
    // content is missing, action and cancel were found and id is R.id.content.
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

      // card is the root view itself, so card and getRoot() are the same object; this cast sets no
      // id and cannot cause a break.
      ConstraintLayout card = (ConstraintLayout) rootView;

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is passed both as the binding root
      // and as card.
      return new BottomSheetRemoveAssetBinding((ConstraintLayout) rootView, action, cancel, card,
          content, error, handle);
    }
    // Converts the id left by the break into its resource name for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
