/*
 * Builds EditorExportTabsConfigFactory objects for Dagger. create stores four providers. Each get
 * call pulls one value from each provider and passes the four values to newInstance, which calls
 * the constructor. No provider is called when the factory itself is built, only when get runs.
 */
package com.torlavio.unfold.ui.edit.export;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.data.template.TemplateRepository;
import com.torlavio.unfold.domain.subscription.SubscriptionRepository;
import com.torlavio.unfold.storekit.StoreKit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditorExportTabsConfigFactory_Factory implements Factory<EditorExportTabsConfigFactory> {
  private final Provider<TemplateRepository> templateRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<RemoteFeatureConfigProvider> remoteConfigProvider;

  private final Provider<StoreKit> storeKitProvider;

  /**
   * Private, so factories come only through create; it stores the four providers and calls none of
   * them.
   */
  private EditorExportTabsConfigFactory_Factory(
      Provider<TemplateRepository> templateRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<RemoteFeatureConfigProvider> remoteConfigProvider,
      Provider<StoreKit> storeKitProvider) {
    this.templateRepositoryProvider = templateRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.storeKitProvider = storeKitProvider;
  }

  @Override
  public EditorExportTabsConfigFactory get() {
    // Arguments are evaluated left to right, so the providers run in the order template,
    // subscription, remote config, store kit, and one that throws stops the others and the
    // construction. Each call makes a new EditorExportTabsConfigFactory, and whether the four
    // dependencies are shared between calls depends on those providers.
    return newInstance(templateRepositoryProvider.get(), subscriptionRepositoryProvider.get(), remoteConfigProvider.get(), storeKitProvider.get());
  }

  public static EditorExportTabsConfigFactory_Factory create(
      Provider<TemplateRepository> templateRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<RemoteFeatureConfigProvider> remoteConfigProvider,
      Provider<StoreKit> storeKitProvider) {
    return new EditorExportTabsConfigFactory_Factory(templateRepositoryProvider, subscriptionRepositoryProvider, remoteConfigProvider, storeKitProvider);
  }

  /**
   * Builds the object straight from resolved values, for callers that already hold the four
   * dependencies and have no providers.
   */
  public static EditorExportTabsConfigFactory newInstance(
      TemplateRepository templateRepository, SubscriptionRepository subscriptionRepository,
      RemoteFeatureConfigProvider remoteConfig, StoreKit storeKit) {
    return new EditorExportTabsConfigFactory(templateRepository, subscriptionRepository, remoteConfig, storeKit);
  }
}
