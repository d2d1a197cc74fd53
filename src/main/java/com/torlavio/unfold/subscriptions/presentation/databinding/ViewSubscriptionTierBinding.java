/*
 * Binds one subscription tier row: a checkbox image, title, subtitle and price labels, a sale
 * badge, a progress bar and an inner background layout. `inflate` creates the row from its layout,
 * and `bind` resolves each child by id, building the binding only when all are present. `tierRoot`
 * is the root view itself rather than a looked-up child, so the root is reachable both through
 * `getRoot` and through that field.
 */
package com.torlavio.unfold.subscriptions.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.subscriptions.presentation.R;

import unnamed.ThrowingHelper;

public final class ViewSubscriptionTierBinding implements ViewBinding {
  /**
   * Same object as `tierRoot`; both come from casting the view passed to `bind`.
   */
  private final ConstraintLayout rootView;

  public final ImageView checkbox;

  public final TextView frontSubtitleLabel;

  public final ProgressBar loadingBar;

  public final ConstraintLayout outerBackground;

  public final TextView subscriptionPriceLabel;

  public final TextView subscriptionSaleBadge;

  public final TextView subtitleLabel;

  /**
   * Not found by id: `bind` assigns the root view itself, so anything done to it also affects what
   * `getRoot` returns.
   */
  public final ConstraintLayout tierRoot;

  public final TextView titleLabel;

  private ViewSubscriptionTierBinding(ConstraintLayout rootView,
      ImageView checkbox, TextView frontSubtitleLabel,
      ProgressBar loadingBar, ConstraintLayout outerBackground,
      TextView subscriptionPriceLabel, TextView subscriptionSaleBadge,
      TextView subtitleLabel, ConstraintLayout tierRoot,
      TextView titleLabel) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.frontSubtitleLabel = frontSubtitleLabel;
    this.loadingBar = loadingBar;
    this.outerBackground = outerBackground;
    this.subscriptionPriceLabel = subscriptionPriceLabel;
    this.subscriptionSaleBadge = subscriptionSaleBadge;
    this.subtitleLabel = subtitleLabel;
    this.tierRoot = tierRoot;
    this.titleLabel = titleLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewSubscriptionTierBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * `parent` is passed with attach false so it only supplies layout params. The view is added by
   * hand afterwards when `attachToParent` is true, which then requires a non-null `parent`.
   */
  public static ViewSubscriptionTierBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_subscription_tier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSubscriptionTierBinding bind(View rootView) {
    // Each missing child view breaks out with the id that was not found.
    int id;
    // Lookups follow field order and stop at the first absent id: with `loading_bar` and
    // `title_label` both missing, only `loading_bar` is named in the message.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.front_subtitle_label;
      TextView frontSubtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (frontSubtitleLabel == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.outer_background;
      ConstraintLayout outerBackground = ViewBindings.findChildViewById(rootView, id);
      if (outerBackground == null) {
        break missingId;
      }

      id = R.id.subscription_price_label;
      TextView subscriptionPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPriceLabel == null) {
        break missingId;
      }

      id = R.id.subscription_sale_badge;
      TextView subscriptionSaleBadge = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSaleBadge == null) {
        break missingId;
      }

      id = R.id.subtitle_label;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      // This cast runs before `title_label` is checked. A root that is not a `ConstraintLayout`
      // therefore fails here with a `ClassCastException`, even when `title_label` is also missing.
      ConstraintLayout tierRoot = (ConstraintLayout) rootView;

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new ViewSubscriptionTierBinding((ConstraintLayout) rootView, checkbox,
          frontSubtitleLabel, loadingBar, outerBackground, subscriptionPriceLabel,
          subscriptionSaleBadge, subtitleLabel, tierRoot, titleLabel);
    }
    // The numeric id becomes its `package:type/entry` name for the message passed to
    // `ThrowingHelper`. Null is returned only if that call returns.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
