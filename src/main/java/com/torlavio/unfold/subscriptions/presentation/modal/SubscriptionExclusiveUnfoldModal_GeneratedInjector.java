/*
 * Declares the single method through which a component injects fields into a
 * SubscriptionExclusiveUnfoldModal.
 */
package com.torlavio.unfold.subscriptions.presentation.modal;

public interface SubscriptionExclusiveUnfoldModal_GeneratedInjector {
  void injectSubscriptionExclusiveUnfoldModal(
      SubscriptionExclusiveUnfoldModal subscriptionExclusiveUnfoldModal);
}
