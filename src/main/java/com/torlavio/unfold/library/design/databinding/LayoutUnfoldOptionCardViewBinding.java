/*
 * Wraps the layout_unfold_option_card_view layout, a MaterialCardView root holding a label, a
 * sub-label, left and right icons and an overlay view, and exposes them as final fields. inflate
 * builds the tree and hands the root to bind. bind finds the five children one by one, stops at
 * the first miss, and only then constructs the binding. The overlay is typed as plain View, so a
 * view of any kind with that ID is accepted, while the other lookups are cast to TextView or
 * AppCompatImageView.
 */
package com.torlavio.unfold.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.torlavio.unfold.library.design.R;

import unnamed.ThrowingHelper;

public final class LayoutUnfoldOptionCardViewBinding implements ViewBinding {
  /**
   * Returned by getRoot as a MaterialCardView, so callers can use card properties without casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView cardViewLabel;

  @NonNull
  public final AppCompatImageView cardViewLeftIcon;

  @NonNull
  public final AppCompatImageView cardViewRightIcon;

  @NonNull
  public final TextView cardViewSubLabel;

  @NonNull
  public final View disableOverlay;

  private LayoutUnfoldOptionCardViewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView cardViewLabel, @NonNull AppCompatImageView cardViewLeftIcon,
      @NonNull AppCompatImageView cardViewRightIcon, @NonNull TextView cardViewSubLabel,
      @NonNull View disableOverlay) {
    this.rootView = rootView;
    this.cardViewLabel = cardViewLabel;
    this.cardViewLeftIcon = cardViewLeftIcon;
    this.cardViewRightIcon = cardViewRightIcon;
    this.cardViewSubLabel = cardViewSubLabel;
    this.disableOverlay = disableOverlay;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnfoldOptionCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnfoldOptionCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step, so the caller chooses
    // whether the card joins the parent, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_unfold_option_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnfoldOptionCardViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, and breaking out carries the first missing ID. Example:
    // with card_view_label and card_view_left_icon present but card_view_right_icon absent, the
    // message names card_view_right_icon and the last two lookups never run.
    missingId: {
      id = R.id.card_view_label;
      TextView cardViewLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewLabel == null) {
        break missingId;
      }

      id = R.id.card_view_left_icon;
      AppCompatImageView cardViewLeftIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewLeftIcon == null) {
        break missingId;
      }

      id = R.id.card_view_right_icon;
      AppCompatImageView cardViewRightIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewRightIcon == null) {
        break missingId;
      }

      id = R.id.card_view_sub_label;
      TextView cardViewSubLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewSubLabel == null) {
        break missingId;
      }

      id = R.id.disable_overlay;
      View disableOverlay = ViewBindings.findChildViewById(rootView, id);
      if (disableOverlay == null) {
        break missingId;
      }

      // The cast of the root fails with ClassCastException if bind receives a view that is not a
      // MaterialCardView.
      return new LayoutUnfoldOptionCardViewBinding((MaterialCardView) rootView, cardViewLabel,
          cardViewLeftIcon, cardViewRightIcon, cardViewSubLabel, disableOverlay);
    }
    // getResourceName gives the readable name for the ID left by the break.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
