/*
 * Dagger factory for IsPackPurchasableUseCase, which needs two collaborators: an
 * InAppProductsProvider and a ResolveProductQueryIdUseCase. get() resolves both providers and
 * passes them in that order to newInstance, which calls the use case constructor. Each get() call
 * builds a new use case.
 */
package com.torlavio.unfold.subscriptions.domain.interactors;

import com.torlavio.unfold.subscriptions.domain.InAppProductsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsPackPurchasableUseCase_Factory implements Factory<IsPackPurchasableUseCase> {
  private final Provider<InAppProductsProvider> availableProductsProvider;

  /**
   * Supplies ResolveProductQueryIdUseCase, itself another use case, so building one
   * IsPackPurchasableUseCase may trigger that use case's own construction.
   */
  private final Provider<ResolveProductQueryIdUseCase> resolveProductIdProvider;

  public IsPackPurchasableUseCase_Factory(
      Provider<InAppProductsProvider> availableProductsProvider,
      Provider<ResolveProductQueryIdUseCase> resolveProductIdProvider) {
    this.availableProductsProvider = availableProductsProvider;
    this.resolveProductIdProvider = resolveProductIdProvider;
  }

  @Override
  public IsPackPurchasableUseCase get() {
    // Java evaluates these arguments left to right, so the products provider is resolved before
    // the id resolver. If either lookup throws, no use case is created.
    return newInstance(availableProductsProvider.get(), resolveProductIdProvider.get());
  }

  public static IsPackPurchasableUseCase_Factory create(
      Provider<InAppProductsProvider> availableProductsProvider,
      Provider<ResolveProductQueryIdUseCase> resolveProductIdProvider) {
    return new IsPackPurchasableUseCase_Factory(availableProductsProvider, resolveProductIdProvider);
  }

  /**
   * The argument order must match the IsPackPurchasableUseCase constructor: products source first,
   * then the id resolver.
   */
  public static IsPackPurchasableUseCase newInstance(InAppProductsProvider availableProducts,
      ResolveProductQueryIdUseCase resolveProductId) {
    return new IsPackPurchasableUseCase(availableProducts, resolveProductId);
  }
}
