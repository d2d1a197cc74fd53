/*
 * Declares the method a component implements to inject the Stripe setup activity.
 */
package com.torlavio.unfold.biosite.presentation.payments.providers;

public interface StripeSetupActivity_GeneratedInjector {
  void injectStripeSetupActivity(StripeSetupActivity stripeSetupActivity);
}
