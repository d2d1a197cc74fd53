/*
 * Contract the activity component implements so inject() can fill OfferUpsellActivity's fields.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.offer;

public interface OfferUpsellActivity_GeneratedInjector {
  void injectOfferUpsellActivity(OfferUpsellActivity activity);
}
