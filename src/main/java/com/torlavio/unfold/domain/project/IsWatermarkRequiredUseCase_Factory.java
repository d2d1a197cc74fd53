/*
 * Builds IsWatermarkRequiredUseCase objects for Dagger from five dependencies: a template
 * collection id loader, a purchased products loader, a product query id resolver, a remote feature
 * config provider and a store kit. create keeps one provider for each, and every get reads each
 * provider once and passes the values through newInstance to the constructor. Two of these
 * dependencies are themselves use cases, so any construction their providers perform runs inside
 * this get call.
 */
package com.torlavio.unfold.domain.project;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.domain.purchase.products.LoadPurchasedProductsUseCase;
import com.torlavio.unfold.domain.template.LoadTemplateCollectionIdUseCase;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.subscriptions.domain.interactors.ResolveProductQueryIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsWatermarkRequiredUseCase_Factory implements Factory<IsWatermarkRequiredUseCase> {
  private final Provider<LoadTemplateCollectionIdUseCase> loadTemplateCollectionIdUseCaseProvider;

  private final Provider<LoadPurchasedProductsUseCase> loadPurchasedProductsProvider;

  private final Provider<ResolveProductQueryIdUseCase> resolveProductQueryIdUseCaseProvider;

  // Unlike its neighbours, this field's name lacks the Provider suffix. It still holds a provider
  // of RemoteFeatureConfigProvider, so calling get on it yields the config provider object itself.
  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  private final Provider<StoreKit> storeKitProvider;

  private IsWatermarkRequiredUseCase_Factory(
      Provider<LoadTemplateCollectionIdUseCase> loadTemplateCollectionIdUseCaseProvider,
      Provider<LoadPurchasedProductsUseCase> loadPurchasedProductsProvider,
      Provider<ResolveProductQueryIdUseCase> resolveProductQueryIdUseCaseProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<StoreKit> storeKitProvider) {
    this.loadTemplateCollectionIdUseCaseProvider = loadTemplateCollectionIdUseCaseProvider;
    this.loadPurchasedProductsProvider = loadPurchasedProductsProvider;
    this.resolveProductQueryIdUseCaseProvider = resolveProductQueryIdUseCaseProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
    this.storeKitProvider = storeKitProvider;
  }

  @Override
  public IsWatermarkRequiredUseCase get() {
    // Providers are read left to right in field order. If a later one throws, the values already
    // produced by the earlier ones are discarded along with the failed call.
    return newInstance(loadTemplateCollectionIdUseCaseProvider.get(), loadPurchasedProductsProvider.get(), resolveProductQueryIdUseCaseProvider.get(), remoteFeatureConfigProvider.get(), storeKitProvider.get());
  }

  public static IsWatermarkRequiredUseCase_Factory create(
      Provider<LoadTemplateCollectionIdUseCase> loadTemplateCollectionIdUseCaseProvider,
      Provider<LoadPurchasedProductsUseCase> loadPurchasedProductsProvider,
      Provider<ResolveProductQueryIdUseCase> resolveProductQueryIdUseCaseProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<StoreKit> storeKitProvider) {
    return new IsWatermarkRequiredUseCase_Factory(loadTemplateCollectionIdUseCaseProvider, loadPurchasedProductsProvider, resolveProductQueryIdUseCaseProvider, remoteFeatureConfigProvider, storeKitProvider);
  }

  // The five parameter types are all different, so mismatching this order with the constructor is
  // caught at compile time.
  public static IsWatermarkRequiredUseCase newInstance(
      LoadTemplateCollectionIdUseCase loadTemplateCollectionIdUseCase,
      LoadPurchasedProductsUseCase loadPurchasedProductsUseCase,
      ResolveProductQueryIdUseCase resolveProductQueryIdUseCase,
      RemoteFeatureConfigProvider remoteFeatureConfigProvider, StoreKit storeKit) {
    return new IsWatermarkRequiredUseCase(loadTemplateCollectionIdUseCase, loadPurchasedProductsUseCase, resolveProductQueryIdUseCase, remoteFeatureConfigProvider, storeKit);
  }
}
