/*
 * Declares the method a Hilt component implements to inject SubscriptionConfirmationActivity's
 * fields.
 */
package com.torlavio.unfold.subscriptions.presentation.congratulatory;

public interface SubscriptionConfirmationActivity_GeneratedInjector {
  void injectSubscriptionConfirmationActivity(SubscriptionConfirmationActivity subscriptionConfirmationActivity);
}
