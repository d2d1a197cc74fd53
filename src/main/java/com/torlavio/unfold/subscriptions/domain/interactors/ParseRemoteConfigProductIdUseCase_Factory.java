/*
 * Builds ParseRemoteConfigProductIdUseCase objects whose dependency is a
 * SubscriptionProductsProvider. availableProductsProvider is the injection provider for that
 * object; get resolves it and passes the result to newInstance.
 */
package com.torlavio.unfold.subscriptions.domain.interactors;

import com.torlavio.unfold.subscriptions.domain.SubscriptionProductsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParseRemoteConfigProductIdUseCase_Factory implements Factory<ParseRemoteConfigProductIdUseCase> {
  private final Provider<SubscriptionProductsProvider> availableProductsProvider;

  private ParseRemoteConfigProductIdUseCase_Factory(
      Provider<SubscriptionProductsProvider> availableProductsProvider) {
    this.availableProductsProvider = availableProductsProvider;
  }

  @Override
  public ParseRemoteConfigProductIdUseCase get() {
    // Each call resolves the SubscriptionProductsProvider again and constructs a new use case
    // around it.
    return newInstance(availableProductsProvider.get());
  }

  public static ParseRemoteConfigProductIdUseCase_Factory create(
      Provider<SubscriptionProductsProvider> availableProductsProvider) {
    return new ParseRemoteConfigProductIdUseCase_Factory(availableProductsProvider);
  }

  /**
   * Builds the use case directly from a SubscriptionProductsProvider already in hand.
   */
  public static ParseRemoteConfigProductIdUseCase newInstance(
      SubscriptionProductsProvider availableProductsProvider) {
    return new ParseRemoteConfigProductIdUseCase(availableProductsProvider);
  }
}
