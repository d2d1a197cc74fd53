/*
 * Binds the placeholder picker modal layout: a ConstraintLayout root with a cancel button, a title
 * and ten MaterialCardView placeholders. Both inflate overloads feed bind, which looks up every
 * child by id and returns a binding only when all twelve are found; otherwise it throws naming the
 * first id that is absent. The cards are separate fields, not an array, so code that treats them
 * as a set must list all ten.
 */
package com.torlavio.unfold.library.design.databinding;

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
import com.torlavio.unfold.library.design.R;

public final class LayoutPlaceholderPickerUnfoldModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * Placeholder fields are declared in string order of their names, which puts placeholder10
   * between placeholder1 and placeholder2; the constructor and bind follow the same order.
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
   * Parameters are positional and many share the MaterialCardView type, so swapping two
   * placeholder arguments would still compile while wiring the wrong card; the call in bind must
   * keep the order 1, 10, 2 through 9.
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
    // The parent supplies layout params for the root only; attachToParent true requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.layout_placeholder_picker_unfold_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaceholderPickerUnfoldModalBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id holding the view that was not
    // found, so the checks run in the order cancel, 1, 10, 2 through 9, title, and only the first
    // gap is reported; for example, if placeholder_3 and placeholder_7 are both absent, the
    // message names placeholder_3.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.placeholder_1;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id; the cast then assumes the found view is a MaterialCardView.
      MaterialCardView placeholder1 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (placeholder1 == null) {
        break missingId;
      }

      id = R.id.placeholder_10;
      MaterialCardView placeholder10 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (placeholder10 == null) {
        break missingId;
      }

      id = R.id.placeholder_2;
      MaterialCardView placeholder2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (placeholder2 == null) {
        break missingId;
      }

      id = R.id.placeholder_3;
      MaterialCardView placeholder3 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (placeholder3 == null) {
        break missingId;
      }

      id = R.id.placeholder_4;
      MaterialCardView placeholder4 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (placeholder4 == null) {
        break missingId;
      }

      id = R.id.placeholder_5;
      MaterialCardView placeholder5 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (placeholder5 == null) {
        break missingId;
      }

      id = R.id.placeholder_6;
      MaterialCardView placeholder6 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (placeholder6 == null) {
        break missingId;
      }

      id = R.id.placeholder_7;
      MaterialCardView placeholder7 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (placeholder7 == null) {
        break missingId;
      }

      id = R.id.placeholder_8;
      MaterialCardView placeholder8 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (placeholder8 == null) {
        break missingId;
      }

      id = R.id.placeholder_9;
      MaterialCardView placeholder9 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (placeholder9 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every field of the new binding is
      // non-null; the root cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new LayoutPlaceholderPickerUnfoldModalBinding((ConstraintLayout) rootView, cancelButton,
          placeholder1, placeholder10, placeholder2, placeholder3, placeholder4, placeholder5,
          placeholder6, placeholder7, placeholder8, placeholder9, title);
    }
    // The numeric id is turned into its resource name so the exception message reads as a layout
    // entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
