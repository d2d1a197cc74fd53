/*
 * Builds IsWatermarkRequiredUseCase objects for Dagger from five dependency providers. A component
 * calls create once with the providers, then calls get whenever it needs the use case. Each get
 * pulls one value from every provider and hands them to newInstance, which runs the constructor.
 * The factory keeps only the provider references and holds no other state. Callers that already
 * hold the five dependencies can skip it and call newInstance directly.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors;

import com.torlavio.unfold.config.FeatureConfigProvider;
import com.torlavio.unfold.domain.purchase.products.LoadPurchasedProductsUseCase;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.subscriptions.domain.interactors.ResolveProductQueryIdUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names dagger.Reusable, which lets a component reuse an instance it has built.
 * The factory itself never caches, so each get call constructs a fresh use case.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class IsWatermarkRequiredUseCase_Factory implements Factory<IsWatermarkRequiredUseCase> {
  private final Provider<LoadTemplateInfoUseCase> loadTemplateInfoUseCaseProvider;

  private final Provider<LoadPurchasedProductsUseCase> loadPurchasedProductsProvider;

  private final Provider<ResolveProductQueryIdUseCase> resolveProductQueryIdUseCaseProvider;

  private final Provider<FeatureConfigProvider> featureConfigProvider;

  private final Provider<StoreKit> storeKitProvider;

  public IsWatermarkRequiredUseCase_Factory(
      Provider<LoadTemplateInfoUseCase> loadTemplateInfoUseCaseProvider,
      Provider<LoadPurchasedProductsUseCase> loadPurchasedProductsProvider,
      Provider<ResolveProductQueryIdUseCase> resolveProductQueryIdUseCaseProvider,
      Provider<FeatureConfigProvider> featureConfigProvider,
      Provider<StoreKit> storeKitProvider) {
    this.loadTemplateInfoUseCaseProvider = loadTemplateInfoUseCaseProvider;
    this.loadPurchasedProductsProvider = loadPurchasedProductsProvider;
    this.resolveProductQueryIdUseCaseProvider = resolveProductQueryIdUseCaseProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.storeKitProvider = storeKitProvider;
  }

  @Override
  public IsWatermarkRequiredUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, from
    // template info first to store kit last. Each is asked once per call.
    return newInstance(loadTemplateInfoUseCaseProvider.get(), loadPurchasedProductsProvider.get(), resolveProductQueryIdUseCaseProvider.get(), featureConfigProvider.get(), storeKitProvider.get());
  }

  public static IsWatermarkRequiredUseCase_Factory create(
      Provider<LoadTemplateInfoUseCase> loadTemplateInfoUseCaseProvider,
      Provider<LoadPurchasedProductsUseCase> loadPurchasedProductsProvider,
      Provider<ResolveProductQueryIdUseCase> resolveProductQueryIdUseCaseProvider,
      Provider<FeatureConfigProvider> featureConfigProvider,
      Provider<StoreKit> storeKitProvider) {
    return new IsWatermarkRequiredUseCase_Factory(loadTemplateInfoUseCaseProvider, loadPurchasedProductsProvider, resolveProductQueryIdUseCaseProvider, featureConfigProvider, storeKitProvider);
  }

  /**
   * The parameter order mirrors the use case constructor. This method is reached either from get
   * or from code that already holds all five dependencies.
   */
  public static IsWatermarkRequiredUseCase newInstance(
      LoadTemplateInfoUseCase loadTemplateInfoUseCase,
      LoadPurchasedProductsUseCase loadPurchasedProductsUseCase,
      ResolveProductQueryIdUseCase resolveProductQueryIdUseCase,
      FeatureConfigProvider featureConfigProvider, StoreKit storeKit) {
    return new IsWatermarkRequiredUseCase(loadTemplateInfoUseCase, loadPurchasedProductsUseCase, resolveProductQueryIdUseCase, featureConfigProvider, storeKit);
  }
}
