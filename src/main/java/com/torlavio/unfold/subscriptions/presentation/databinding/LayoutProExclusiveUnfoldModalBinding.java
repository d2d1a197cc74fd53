/*
 * Binds the modal layout R.layout.layout_pro_exclusive_unfold_modal: a ConstraintLayout root with
 * a caption, a title, an image and two buttons, all required. inflate builds the tree and passes
 * its root to bind. bind resolves the five children in order and stops at the first that is
 * absent, reporting its ID. The buttons are exposed as plain fields, and no listeners are set
 * here.
 */
package com.torlavio.unfold.subscriptions.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.subscriptions.presentation.R;

import unnamed.ThrowingHelper;

public final class LayoutProExclusiveUnfoldModalBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView caption;

  public final Button negativeButton;

  public final Button positiveButton;

  public final ImageView proLabel;

  public final TextView title;

  private LayoutProExclusiveUnfoldModalBinding(ConstraintLayout rootView,
      TextView caption, Button negativeButton, Button positiveButton,
      ImageView proLabel, TextView title) {
    this.rootView = rootView;
    this.caption = caption;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.proLabel = proLabel;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root has no container-derived layout params and stays detached until the
   * caller adds it.
   */
  public static LayoutProExclusiveUnfoldModalBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutProExclusiveUnfoldModalBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pro_exclusive_unfold_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if positive_button is missing, the caption and negative_button lookups pass, id is
   * set to R.id.positive_button, and the message names that ID. pro_label and title are then never
   * looked up.
   */
  public static LayoutProExclusiveUnfoldModalBinding bind(View rootView) {
    int id;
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

      id = R.id.pro_label;
      ImageView proLabel = ViewBindings.findChildViewById(rootView, id);
      if (proLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutProExclusiveUnfoldModalBinding((ConstraintLayout) rootView, caption,
          negativeButton, positiveButton, proLabel, title);
    }
    // getResourceName maps the ID left in id to its resource name, and the return below is reached
    // only if ThrowingHelper.fail comes back.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
