/*
 * Creates ProductRepositoryImpl instances for Dagger from ten providers. The application, products
 * DAO, dispatchers, preference repository and subscription repository are resolved at once in get.
 * The two mobile asset APIs, the zip downloader use case, the build config provider and Gson are
 * wrapped with DoubleCheck.lazy and passed on as Lazy handles. newInstance takes these resolved
 * values and handles and calls the repository constructor.
 */
package com.torlavio.unfold.data.product;

import android.app.Application;

import com.google.gson.Gson;
import com.torlavio.unfold.data.sync.ZipFileDownloaderUseCase;
import com.torlavio.unfold.data.sync.api.MobileAssetCollectionAPI;
import com.torlavio.unfold.data.sync.api.MobileAssetGeneralAPI;
import com.torlavio.unfold.db.Products;
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider;
import com.torlavio.unfold.domain.preference.PreferenceRepository;
import com.torlavio.unfold.subscriptions.legacy.data.SubscriptionRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductRepositoryImpl_Factory implements Factory<ProductRepositoryImpl> {
  private final Provider<Application> appProvider;

  private final Provider<Products> daoProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  /**
   * The factory never calls this provider or the four after it directly. get only wraps them, so
   * those dependencies are created when the repository first asks for them.
   */
  private final Provider<MobileAssetGeneralAPI> mobileAssetGeneralAPIProvider;

  private final Provider<MobileAssetCollectionAPI> mobileAssetCollectionAPIProvider;

  private final Provider<ZipFileDownloaderUseCase> zipDownloaderUseCaseProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<Gson> jsonDeserializerProvider;

  /**
   * Private, so create is the only way in. The providers are stored without being invoked.
   */
  private ProductRepositoryImpl_Factory(Provider<Application> appProvider,
      Provider<Products> daoProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<MobileAssetGeneralAPI> mobileAssetGeneralAPIProvider,
      Provider<MobileAssetCollectionAPI> mobileAssetCollectionAPIProvider,
      Provider<ZipFileDownloaderUseCase> zipDownloaderUseCaseProvider,
      Provider<BuildConfigProvider> buildConfigProvider, Provider<Gson> jsonDeserializerProvider) {
    this.appProvider = appProvider;
    this.daoProvider = daoProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.mobileAssetGeneralAPIProvider = mobileAssetGeneralAPIProvider;
    this.mobileAssetCollectionAPIProvider = mobileAssetCollectionAPIProvider;
    this.zipDownloaderUseCaseProvider = zipDownloaderUseCaseProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.jsonDeserializerProvider = jsonDeserializerProvider;
  }

  @Override
  public ProductRepositoryImpl get() {
    // The first five providers are called now. The last five become DoubleCheck.lazy wrappers, and
    // each wrapper calls its provider on its first get and returns that same value afterwards. New
    // wrappers are made on every call, so two repositories never share a Lazy. For example, two
    // get calls make two Gson wrappers, and each one resolves the Gson provider at most once.
    return newInstance(appProvider.get(), daoProvider.get(), dispatchersProvider.get(), preferenceRepositoryProvider.get(), subscriptionRepositoryProvider.get(), DoubleCheck.lazy(mobileAssetGeneralAPIProvider), DoubleCheck.lazy(mobileAssetCollectionAPIProvider), DoubleCheck.lazy(zipDownloaderUseCaseProvider), DoubleCheck.lazy(buildConfigProvider), DoubleCheck.lazy(jsonDeserializerProvider));
  }

  public static ProductRepositoryImpl_Factory create(Provider<Application> appProvider,
      Provider<Products> daoProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<MobileAssetGeneralAPI> mobileAssetGeneralAPIProvider,
      Provider<MobileAssetCollectionAPI> mobileAssetCollectionAPIProvider,
      Provider<ZipFileDownloaderUseCase> zipDownloaderUseCaseProvider,
      Provider<BuildConfigProvider> buildConfigProvider, Provider<Gson> jsonDeserializerProvider) {
    return new ProductRepositoryImpl_Factory(appProvider, daoProvider, dispatchersProvider, preferenceRepositoryProvider, subscriptionRepositoryProvider, mobileAssetGeneralAPIProvider, mobileAssetCollectionAPIProvider, zipDownloaderUseCaseProvider, buildConfigProvider, jsonDeserializerProvider);
  }

  /**
   * Takes the five eager values and five Lazy handles in constructor order. A caller that passes
   * its own Lazy objects decides when those dependencies are built, since this method only
   * forwards them.
   */
  public static ProductRepositoryImpl newInstance(Application app, Products dao,
      CoroutineDispatchers dispatchers, PreferenceRepository preferenceRepository,
      SubscriptionRepository subscriptionRepository,
      Lazy<MobileAssetGeneralAPI> mobileAssetGeneralAPI,
      Lazy<MobileAssetCollectionAPI> mobileAssetCollectionAPI,
      Lazy<ZipFileDownloaderUseCase> zipDownloaderUseCase,
      Lazy<BuildConfigProvider> buildConfigProvider, Lazy<Gson> jsonDeserializer) {
    return new ProductRepositoryImpl(app, dao, dispatchers, preferenceRepository, subscriptionRepository, mobileAssetGeneralAPI, mobileAssetCollectionAPI, zipDownloaderUseCase, buildConfigProvider, jsonDeserializer);
  }
}
