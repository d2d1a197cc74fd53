/*
 * Wraps the bottom_dialog_upsell layout, whose root is a ConstraintLayout, and exposes nine named
 * child views as final fields. Callers can then set the dialog's title, subtitle, label, image and
 * two buttons without looking each view up again. Instances come only from the static factories:
 * inflate creates the view tree and passes its root to bind, or a caller calls bind on a tree that
 * already exists. bind resolves every required child before the private constructor runs, so a
 * binding that is built never holds a null view.
 */
package com.torlavio.unfold.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.library.design.R;

import unnamed.ThrowingHelper;

public final class BottomDialogUpsellBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts whatever view it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Button buttonPrimary;

  @NonNull
  public final Button buttonSecondary;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final ImageView imageViewUpsell;

  @NonNull
  public final TextView textViewUpsellLabel;

  @NonNull
  public final TextView textViewUpsellSubtitle;

  @NonNull
  public final TextView textViewUpsellTitle;

  private BottomDialogUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull Button buttonPrimary,
      @NonNull Button buttonSecondary, @NonNull View divider, @NonNull ImageView handle,
      @NonNull ImageView imageViewUpsell, @NonNull TextView textViewUpsellLabel,
      @NonNull TextView textViewUpsellSubtitle, @NonNull TextView textViewUpsellTitle) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.divider = divider;
    this.handle = handle;
    this.imageViewUpsell = imageViewUpsell;
    this.textViewUpsellLabel = textViewUpsellLabel;
    this.textViewUpsellSubtitle = textViewUpsellSubtitle;
    this.textViewUpsellTitle = textViewUpsellTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the inflater cannot build layout params for the root and nothing
   * is attached; the caller supplies params when adding the view.
   */
  @NonNull
  public static BottomDialogUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving the view detached. Attaching happens in the next step only when asked, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.bottom_dialog_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogUpsellBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so when a lookup fails and control breaks out of
    // the labelled block, id still names the first missing view.
    int id;
    // Each break leaves this block at the first child not found, and later lookups are skipped.
    // Example: if button_container and button_primary exist but button_secondary does not, id
    // holds R.id.button_secondary when control reaches the error path.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_primary;
      Button buttonPrimary = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.button_secondary;
      Button buttonSecondary = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.image_view_upsell;
      ImageView imageViewUpsell = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewUpsell == null) {
        break missingId;
      }

      id = R.id.text_view_upsell_label;
      TextView textViewUpsellLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewUpsellLabel == null) {
        break missingId;
      }

      id = R.id.text_view_upsell_subtitle;
      TextView textViewUpsellSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewUpsellSubtitle == null) {
        break missingId;
      }

      id = R.id.text_view_upsell_title;
      TextView textViewUpsellTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewUpsellTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast fails with ClassCastException if
      // rootView is not a ConstraintLayout.
      return new BottomDialogUpsellBinding((ConstraintLayout) rootView, buttonContainer,
          buttonPrimary, buttonSecondary, divider, handle, imageViewUpsell, textViewUpsellLabel,
          textViewUpsellSubtitle, textViewUpsellTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the child the tree lacks rather than a raw integer.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
