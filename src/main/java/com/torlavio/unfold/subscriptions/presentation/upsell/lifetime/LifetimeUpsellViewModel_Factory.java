/*
 * Builds LifetimeUpsellViewModel by taking a RestorePurchaseAgent and a
 * CheckUserSubscriptionUseCase from their providers on every get() and passing them to the
 * constructor. The static create wraps the two providers. The static newInstance lets a caller
 * that already holds both dependencies build the view model directly.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.lifetime;

import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseAgent;
import com.torlavio.unfold.subscriptions.domain.interactors.CheckUserSubscriptionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LifetimeUpsellViewModel_Factory implements Factory<LifetimeUpsellViewModel> {
  private final Provider<RestorePurchaseAgent> restorePurchaseAgentProvider;

  private final Provider<CheckUserSubscriptionUseCase> checkUserSubscriptionProvider;

  public LifetimeUpsellViewModel_Factory(
      Provider<RestorePurchaseAgent> restorePurchaseAgentProvider,
      Provider<CheckUserSubscriptionUseCase> checkUserSubscriptionProvider) {
    this.restorePurchaseAgentProvider = restorePurchaseAgentProvider;
    this.checkUserSubscriptionProvider = checkUserSubscriptionProvider;
  }

  @Override
  public LifetimeUpsellViewModel get() {
    // Both providers are read on every call, so two get() calls build two separate view model
    // instances. The restore agent is resolved before the subscription check.
    return newInstance(restorePurchaseAgentProvider.get(), checkUserSubscriptionProvider.get());
  }

  public static LifetimeUpsellViewModel_Factory create(
      Provider<RestorePurchaseAgent> restorePurchaseAgentProvider,
      Provider<CheckUserSubscriptionUseCase> checkUserSubscriptionProvider) {
    return new LifetimeUpsellViewModel_Factory(restorePurchaseAgentProvider, checkUserSubscriptionProvider);
  }

  public static LifetimeUpsellViewModel newInstance(RestorePurchaseAgent restorePurchaseAgent,
      CheckUserSubscriptionUseCase checkUserSubscription) {
    // Argument order must match the view model constructor: the restore agent first, then the
    // subscription check.
    return new LifetimeUpsellViewModel(restorePurchaseAgent, checkUserSubscription);
  }
}
