/*
 * Supplies a SyncDeltaManager for injection through SyncDataModule's companion method
 * providesFirestoreSyncDeltaManager, which receives eleven dependencies. create stores one
 * provider per dependency and calls none of them. get resolves ten of them in parameter order and
 * wraps the template downloader provider in a Lazy, so no TemplateDownloader is built until the
 * manager first asks for it. The static method takes ready instances, so callers can bypass the
 * providers, and it rejects a null manager.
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

public final class SyncDataModule_Companion_ProvidesFirestoreSyncDeltaManagerFactory implements Factory<SyncDeltaManager> {
  private final Provider<SyncDeltaCopyFiles> copyProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Holds a provider of BuildConfigProvider. The static method's parameter with the same name
   * receives the resolved object, not this provider.
   */
  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  /**
   * Never called in get. DoubleCheck.lazy wraps it, so the downloader is fetched on the first
   * Lazy.get and then cached inside that Lazy. Each get makes a new Lazy, so two managers do not
   * share a cached downloader through this factory.
   */
  private final Provider<TemplateDownloader> templateDownloaderProvider;

  private final Provider<VideoTemplateRepository> videoTemplateRepositoryProvider;

  /**
   * Supplies the TextContainers passed to the companion as textDao.
   */
  private final Provider<TextContainers> textDaoProvider;

  /**
   * Yields an ErrorReporter. The static method names that parameter errorReporterProvider,
   * although it receives the reporter itself.
   */
  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  /**
   * Private, so instances come from create. It only stores providers, which keeps dependency
   * creation deferred until get.
   */
  private SyncDataModule_Companion_ProvidesFirestoreSyncDeltaManagerFactory(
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
    // Each call resolves the ten eager dependencies and builds another manager, since the factory
    // keeps no result. An exception from any provider stops construction before the companion
    // runs.
    return providesFirestoreSyncDeltaManager(copyProvider.get(), applicationProvider.get(), dispatchersProvider.get(), buildConfigProvider.get(), subscriptionRepositoryProvider.get(), productRepositoryProvider.get(), DoubleCheck.lazy(templateDownloaderProvider), videoTemplateRepositoryProvider.get(), textDaoProvider.get(), errorReporterProvider.get(), remoteFeatureConfigProvider.get());
  }

  public static SyncDataModule_Companion_ProvidesFirestoreSyncDeltaManagerFactory create(
      Provider<SyncDeltaCopyFiles> copyProvider, Provider<Application> applicationProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<TemplateDownloader> templateDownloaderProvider,
      Provider<VideoTemplateRepository> videoTemplateRepositoryProvider,
      Provider<TextContainers> textDaoProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider) {
    return new SyncDataModule_Companion_ProvidesFirestoreSyncDeltaManagerFactory(copyProvider, applicationProvider, dispatchersProvider, buildConfigProvider, subscriptionRepositoryProvider, productRepositoryProvider, templateDownloaderProvider, videoTemplateRepositoryProvider, textDaoProvider, errorReporterProvider, remoteFeatureConfigProvider);
  }

  /**
   * Only the template downloader stays wrapped, so a direct caller must supply a
   * Lazy<TemplateDownloader>, for example from DoubleCheck.lazy, rather than an instance.
   */
  public static SyncDeltaManager providesFirestoreSyncDeltaManager(SyncDeltaCopyFiles copy,
      Application application, CoroutineDispatchers dispatchers,
      BuildConfigProvider buildConfigProvider,
      SubscriptionRepository subscriptionRepository, ProductRepository productRepository,
      Lazy<TemplateDownloader> templateDownloader, VideoTemplateRepository videoTemplateRepository,
      TextContainers textDao, ErrorReporter errorReporterProvider,
      RemoteFeatureConfigProvider remoteFeatureConfigProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the companion returns null.
    return Preconditions.checkNotNullFromProvides(SyncDataModule.Companion.providesFirestoreSyncDeltaManager(copy, application, dispatchers, buildConfigProvider, subscriptionRepository, productRepository, templateDownloader, videoTemplateRepository, textDao, errorReporterProvider, remoteFeatureConfigProvider));
  }
}
