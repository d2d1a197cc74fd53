/*
 * Supplies a SyncDeltaManager for injection through SyncDataModule's companion method
 * providesSyncDeltaManager. It takes the same eleven dependency types, in the same order, as the
 * factory for providesFirestoreSyncDeltaManager; only the companion method called differs. create
 * captures a provider for each dependency without resolving any. get resolves all but the template
 * downloader, which it passes as a Lazy, so building the manager does not force a
 * TemplateDownloader to exist.
 */
package com.torlavio.unfold.di.modules;

import android.app.Application;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.data.product.ProductRepository;
import com.torlavio.unfold.data.sync.SyncDeltaCopyFiles;
import com.torlavio.unfold.data.sync.SyncDeltaManager;
import com.torlavio.unfold.db.TextContainers;
import com.torlavio.unfold.discovery.domain.download.TemplateDownloader;
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;
import com.torlavio.unfold.subscriptions.legacy.data.SubscriptionRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.video_editor.domain.template.VideoTemplateRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SyncDataModule_Companion_ProvidesSyncDeltaManagerFactory implements Factory<SyncDeltaManager> {
  private final Provider<SyncDeltaCopyFiles> copyProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Provider of BuildConfigProvider. get resolves it, and the static method receives the
   * BuildConfigProvider itself under this same name.
   */
  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  /**
   * Wrapped by DoubleCheck.lazy in get instead of being resolved. The Lazy calls this provider at
   * most once, on its first get, then returns the cached downloader. A new Lazy is made per get
   * call.
   */
  private final Provider<TemplateDownloader> templateDownloaderProvider;

  private final Provider<VideoTemplateRepository> videoTemplateRepositoryProvider;

  /**
   * Yields the TextContainers passed on as textDao.
   */
  private final Provider<TextContainers> textDaoProvider;

  /**
   * Yields the ErrorReporter that the static method receives under the name errorReporterProvider.
   */
  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  /**
   * Only stores the providers. Nothing is resolved until get, so create can run before any
   * dependency exists.
   */
  private SyncDataModule_Companion_ProvidesSyncDeltaManagerFactory(
      Provider<SyncDeltaCopyFiles> copyProvider, Provider<Application> applicationProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<TemplateDownloader> templateDownloaderProvider,
      Provider<VideoTemplateRepository> videoTemplateRepositoryProvider,
      Provider<TextContainers> textDaoProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider) {
    this.copyProvider = copyProvider;
    this.applicationProvider = applicationProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.templateDownloaderProvider = templateDownloaderProvider;
    this.videoTemplateRepositoryProvider = videoTemplateRepositoryProvider;
    this.textDaoProvider = textDaoProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
  }

  @Override
  public SyncDeltaManager get() {
    // Argument order mirrors the companion method's parameter list. Each call resolves fresh
    // values from the ten eager providers and produces another manager, since no result is stored
    // here.
    return providesSyncDeltaManager(copyProvider.get(), applicationProvider.get(), dispatchersProvider.get(), buildConfigProvider.get(), subscriptionRepositoryProvider.get(), productRepositoryProvider.get(), DoubleCheck.lazy(templateDownloaderProvider), videoTemplateRepositoryProvider.get(), textDaoProvider.get(), errorReporterProvider.get(), remoteFeatureConfigProvider.get());
  }

  public static SyncDataModule_Companion_ProvidesSyncDeltaManagerFactory create(
      Provider<SyncDeltaCopyFiles> copyProvider, Provider<Application> applicationProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<TemplateDownloader> templateDownloaderProvider,
      Provider<VideoTemplateRepository> videoTemplateRepositoryProvider,
      Provider<TextContainers> textDaoProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider) {
    return new SyncDataModule_Companion_ProvidesSyncDeltaManagerFactory(copyProvider, applicationProvider, dispatchersProvider, buildConfigProvider, subscriptionRepositoryProvider, productRepositoryProvider, templateDownloaderProvider, videoTemplateRepositoryProvider, textDaoProvider, errorReporterProvider, remoteFeatureConfigProvider);
  }

  /**
   * Direct callers pass instances, except for the template downloader, which must be a
   * Lazy<TemplateDownloader>.
   */
  public static SyncDeltaManager providesSyncDeltaManager(SyncDeltaCopyFiles copy,
      Application application, CoroutineDispatchers dispatchers,
      BuildConfigProvider buildConfigProvider,
      SubscriptionRepository subscriptionRepository, ProductRepository productRepository,
      Lazy<TemplateDownloader> templateDownloader, VideoTemplateRepository videoTemplateRepository,
      TextContainers textDao, ErrorReporter errorReporterProvider,
      RemoteFeatureConfigProvider remoteFeatureConfigProvider) {
    // Throws a NullPointerException through Dagger's check if the companion returns null.
    return Preconditions.checkNotNullFromProvides(SyncDataModule.Companion.providesSyncDeltaManager(copy, application, dispatchers, buildConfigProvider, subscriptionRepository, productRepository, templateDownloader, videoTemplateRepository, textDao, errorReporterProvider, remoteFeatureConfigProvider));
  }
}
