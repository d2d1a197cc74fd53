/*
 * Builds ResolveCollectionAvailableActionsUseCase for Dagger from three providers: a
 * downloaded-product check, a price label loader and a collection lock check. get pulls one value
 * from each in that order and passes them to newInstance, which invokes the constructor. Only the
 * provider references are kept. Each get therefore yields a new use case, while the dependencies
 * it receives depend on their own bindings.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors;

import com.torlavio.unfold.discovery.domain.product.interactors.IsProductDownloadedUseCase;
import com.torlavio.unfold.discovery.domain.product.interactors.LoadProductPriceLabelUseCase;
import com.torlavio.unfold.subscriptions.domain.interactors.ShouldLockCollectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResolveCollectionAvailableActionsUseCase_Factory implements Factory<ResolveCollectionAvailableActionsUseCase> {
  private final Provider<IsProductDownloadedUseCase> isProductDownloadedUseCaseProvider;

  private final Provider<LoadProductPriceLabelUseCase> loadProductPriceLabelUseCaseProvider;

  /**
   * This provider comes from the subscriptions package, while the other two come from the product
   * interactors package, so the use case draws on both areas.
   */
  private final Provider<ShouldLockCollectionUseCase> shouldLockCollectionUseCaseProvider;

  public ResolveCollectionAvailableActionsUseCase_Factory(
      Provider<IsProductDownloadedUseCase> isProductDownloadedUseCaseProvider,
      Provider<LoadProductPriceLabelUseCase> loadProductPriceLabelUseCaseProvider,
      Provider<ShouldLockCollectionUseCase> shouldLockCollectionUseCaseProvider) {
    this.isProductDownloadedUseCaseProvider = isProductDownloadedUseCaseProvider;
    this.loadProductPriceLabelUseCaseProvider = loadProductPriceLabelUseCaseProvider;
    this.shouldLockCollectionUseCaseProvider = shouldLockCollectionUseCaseProvider;
  }

  @Override
  public ResolveCollectionAvailableActionsUseCase get() {
    // The three provider calls are evaluated left to right before construction, and an exception
    // from any of them means no use case is built.
    return newInstance(isProductDownloadedUseCaseProvider.get(), loadProductPriceLabelUseCaseProvider.get(), shouldLockCollectionUseCaseProvider.get());
  }

  public static ResolveCollectionAvailableActionsUseCase_Factory create(
      Provider<IsProductDownloadedUseCase> isProductDownloadedUseCaseProvider,
      Provider<LoadProductPriceLabelUseCase> loadProductPriceLabelUseCaseProvider,
      Provider<ShouldLockCollectionUseCase> shouldLockCollectionUseCaseProvider) {
    return new ResolveCollectionAvailableActionsUseCase_Factory(isProductDownloadedUseCaseProvider, loadProductPriceLabelUseCaseProvider, shouldLockCollectionUseCaseProvider);
  }

  /**
   * Static path for callers that already have all three dependencies and want no providers
   * involved.
   */
  public static ResolveCollectionAvailableActionsUseCase newInstance(
      IsProductDownloadedUseCase isProductDownloadedUseCase,
      LoadProductPriceLabelUseCase loadProductPriceLabelUseCase,
      ShouldLockCollectionUseCase shouldLockCollectionUseCase) {
    return new ResolveCollectionAvailableActionsUseCase(isProductDownloadedUseCase, loadProductPriceLabelUseCase, shouldLockCollectionUseCase);
  }
}
