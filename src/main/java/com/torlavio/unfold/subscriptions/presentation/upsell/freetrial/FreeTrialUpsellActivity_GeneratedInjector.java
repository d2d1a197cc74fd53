/*
 * Declares the single method a component uses to fill FreeTrialUpsellActivity's injected fields.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.freetrial;

public interface FreeTrialUpsellActivity_GeneratedInjector {
  void injectFreeTrialUpsellActivity(FreeTrialUpsellActivity freeTrialUpsellActivity);
}
