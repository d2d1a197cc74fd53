/*
 * Builds LoadPurchasedProductsUseCase objects for Dagger from a PurchaseProductRepository provider
 * that create captures and get reads on each call.
 */
package com.torlavio.unfold.domain.purchase.products;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadPurchasedProductsUseCase_Factory implements Factory<LoadPurchasedProductsUseCase> {
  private final Provider<PurchaseProductRepository> repositoryProvider;

  private LoadPurchasedProductsUseCase_Factory(
      Provider<PurchaseProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadPurchasedProductsUseCase get() {
    // Each call makes a new use case; whether it shares a repository with earlier ones depends on
    // the scope of the repository binding.
    return newInstance(repositoryProvider.get());
  }

  public static LoadPurchasedProductsUseCase_Factory create(
      Provider<PurchaseProductRepository> repositoryProvider) {
    return new LoadPurchasedProductsUseCase_Factory(repositoryProvider);
  }

  public static LoadPurchasedProductsUseCase newInstance(PurchaseProductRepository repository) {
    return new LoadPurchasedProductsUseCase(repository);
  }
}
