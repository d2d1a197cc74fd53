/*
 * Declares the method a component implements to inject SubscriptionSectionFragment's fields.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription;

public interface SubscriptionSectionFragment_GeneratedInjector {
  void injectSubscriptionSectionFragment(SubscriptionSectionFragment subscriptionSectionFragment);
}
