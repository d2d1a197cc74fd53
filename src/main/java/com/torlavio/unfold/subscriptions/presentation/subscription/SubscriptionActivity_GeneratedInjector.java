/*
 * Declares the method a component implements to inject SubscriptionActivity's fields.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription;

public interface SubscriptionActivity_GeneratedInjector {
  void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity);
}
