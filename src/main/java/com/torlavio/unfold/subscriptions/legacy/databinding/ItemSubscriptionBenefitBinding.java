/*
 * Binds the views of the item_subscription_benefit layout: a ConstraintLayout root holding a title
 * TextView, a PreviewMediaView and a CardView. inflate builds the layout, attaches it to a parent
 * if asked, then calls bind. bind looks up each child by id and fails at once if any is absent.
 * Callers read the three public fields and getRoot() after binding.
 */
package com.torlavio.unfold.subscriptions.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavio.unfold.product.component.PreviewMediaView;
import com.torlavio.unfold.subscriptions.legacy.R;

public final class ItemSubscriptionBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView benefitCardTitle;

  @NonNull
  public final PreviewMediaView benefitMedia;

  @NonNull
  public final CardView cardView;

  private ItemSubscriptionBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView benefitCardTitle, @NonNull PreviewMediaView benefitMedia,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.benefitCardTitle = benefitCardTitle;
    this.benefitMedia = benefitMedia;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added with addView afterwards, so the
    // returned root is the layout itself. parent must be non-null when attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_subscription_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionBenefitBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still set
    // to the view that was missing. For example, if benefit_media is absent, id holds
    // R.id.benefit_media and the exception message names that resource.
    missingId: {
      id = R.id.benefit_card_title;
      TextView benefitCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitCardTitle == null) {
        break missingId;
      }

      id = R.id.benefit_media;
      PreviewMediaView benefitMedia = ViewBindings.findChildViewById(rootView, id);
      if (benefitMedia == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      return new ItemSubscriptionBenefitBinding((ConstraintLayout) rootView, benefitCardTitle,
          benefitMedia, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
