/*
 * Holds typed references to the title TextView, the PreviewMediaView and the CardView of the
 * item_subscription_benefit layout under a ConstraintLayout root. inflate builds the tree and
 * hands it to bind, which looks up the three children in that order and returns a binding only
 * when all of them are present.
 */
package com.torlavio.unfold.databinding;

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

import com.torlavio.unfold.R;
import com.torlavio.unfold.product.component.PreviewMediaView;

import unnamed.ThrowingHelper;

public final class ItemSubscriptionBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView benefitCardTitle;

  /**
   * Uses the app's own PreviewMediaView type, so the view with id benefit_media must be that class
   * or a subclass for bind to succeed.
   */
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
    // The parent is given to the inflater only for layout params; attachToRoot stays false and the
    // optional addView below does the attaching, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_subscription_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionBenefitBinding bind(@NonNull View rootView) {
    int id;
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

      // The root cast fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemSubscriptionBenefitBinding((ConstraintLayout) rootView, benefitCardTitle,
          benefitMedia, cardView);
    }
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
