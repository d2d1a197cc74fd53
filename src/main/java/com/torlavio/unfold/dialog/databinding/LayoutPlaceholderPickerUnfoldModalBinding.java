/*
 * Binds the layout_placeholder_picker_unfold_modal layout: a root ConstraintLayout holding a
 * cancel button, a title and ten MaterialCardView placeholders, each in its own public final
 * field. inflate builds the tree and gives its root to bind. bind looks up all twelve children by
 * id and creates the binding only if every one is present. The search stops at the first absent
 * id, whose resource name is sent to ThrowingHelper. The placeholders are ten separate named
 * fields, not an array, so code that treats them as a group must list all ten itself.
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

import com.google.android.material.card.MaterialCardView;
import com.torlavio.unfold.dialog.R;

import unnamed.ThrowingHelper;

public final class LayoutPlaceholderPickerUnfoldModalBinding implements ViewBinding {

  /**
   * Root ConstraintLayout returned by getRoot; it is not among the twelve children found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * Fields, constructor parameters and lookups all put placeholder10 straight after placeholder1,
   * following the string order of the names rather than numeric order.
   */
  @NonNull
  public final MaterialCardView placeholder1;

  @NonNull
  public final MaterialCardView placeholder10;

  @NonNull
  public final MaterialCardView placeholder2;

  @NonNull
  public final MaterialCardView placeholder3;

  @NonNull
  public final MaterialCardView placeholder4;

  @NonNull
  public final MaterialCardView placeholder5;

  @NonNull
  public final MaterialCardView placeholder6;

  @NonNull
  public final MaterialCardView placeholder7;

  @NonNull
  public final MaterialCardView placeholder8;

  @NonNull
  public final MaterialCardView placeholder9;

  @NonNull
  public final TextView title;

  /**
   * Arguments are matched by position only, in the same string order as the fields; passing the
   * cards in numeric order would put the second card into placeholder10.
   */
  private LayoutPlaceholderPickerUnfoldModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull MaterialCardView placeholder1,
      @NonNull MaterialCardView placeholder10, @NonNull MaterialCardView placeholder2,
      @NonNull MaterialCardView placeholder3, @NonNull MaterialCardView placeholder4,
      @NonNull MaterialCardView placeholder5, @NonNull MaterialCardView placeholder6,
      @NonNull MaterialCardView placeholder7, @NonNull MaterialCardView placeholder8,
      @NonNull MaterialCardView placeholder9, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.placeholder1 = placeholder1;
    this.placeholder10 = placeholder10;
    this.placeholder2 = placeholder2;
    this.placeholder3 = placeholder3;
    this.placeholder4 = placeholder4;
    this.placeholder5 = placeholder5;
    this.placeholder6 = placeholder6;
    this.placeholder7 = placeholder7;
    this.placeholder8 = placeholder8;
    this.placeholder9 = placeholder9;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaceholderPickerUnfoldModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaceholderPickerUnfoldModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs;
    // parent still supplies layout params, and attaching happens through addView.
    View root = inflater.inflate(R.layout.layout_placeholder_picker_unfold_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaceholderPickerUnfoldModalBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in the order cancel_button, placeholder_1, placeholder_10, placeholder_2
    // through placeholder_9, then title, with id updated before each; if placeholder_10 and
    // placeholder_2 are both missing, the error names placeholder_10 because it is tried first.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.placeholder_1;
      // Each placeholder must be a MaterialCardView; the generic result of findChildViewById is
      // cast on assignment, so a view of another type fails with ClassCastException rather than
      // reaching the null check.
      MaterialCardView placeholder1 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder1 == null) {
        break missingId;
      }

      id = R.id.placeholder_10;
      MaterialCardView placeholder10 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder10 == null) {
        break missingId;
      }

      id = R.id.placeholder_2;
      MaterialCardView placeholder2 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder2 == null) {
        break missingId;
      }

      id = R.id.placeholder_3;
      MaterialCardView placeholder3 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder3 == null) {
        break missingId;
      }

      id = R.id.placeholder_4;
      MaterialCardView placeholder4 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder4 == null) {
        break missingId;
      }

      id = R.id.placeholder_5;
      MaterialCardView placeholder5 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder5 == null) {
        break missingId;
      }

      id = R.id.placeholder_6;
      MaterialCardView placeholder6 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder6 == null) {
        break missingId;
      }

      id = R.id.placeholder_7;
      MaterialCardView placeholder7 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder7 == null) {
        break missingId;
      }

      id = R.id.placeholder_8;
      MaterialCardView placeholder8 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder8 == null) {
        break missingId;
      }

      id = R.id.placeholder_9;
      MaterialCardView placeholder9 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder9 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve children were found; a root that is not a ConstraintLayout
      // fails this cast.
      return new LayoutPlaceholderPickerUnfoldModalBinding((ConstraintLayout) rootView, cancelButton,
          placeholder1, placeholder10, placeholder2, placeholder3, placeholder4, placeholder5,
          placeholder6, placeholder7, placeholder8, placeholder9, title);
    }
    // getResourceName turns the stored int into its package:type/entry name so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    // Java requires a return statement after the helper call because the compiler treats that call
    // as one that may return.
    return null;
  }
}
