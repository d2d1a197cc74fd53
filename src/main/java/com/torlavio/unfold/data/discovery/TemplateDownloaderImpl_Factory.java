/*
 * Builds TemplateDownloaderImpl objects for Dagger from twelve providers. They cover time, JSON
 * decoding, coroutine dispatchers, download metrics, zip download, the legacy Products DAO, the
 * product repository, file copying, template info storage, template picking, template asset
 * storage and the video template API. create() stores the providers, get() resolves all twelve at
 * call time, and newInstance passes them positionally to the constructor. Each get() returns a new
 * downloader, and nothing is cached in this class.
 */
package com.torlavio.unfold.data.discovery;

import com.google.gson.Gson;
import com.torlavio.unfold.data.product.ProductRepository;
import com.torlavio.unfold.data.sync.SyncDeltaCopyFiles;
import com.torlavio.unfold.data.sync.SyncDeltaFilesMetricPerformance;
import com.torlavio.unfold.data.sync.ZipFileDownloaderUseCase;
import com.torlavio.unfold.data.sync.api.MobileAssetVideoTemplateAPI;
import com.torlavio.unfold.db.Products;
import com.torlavio.unfold.discovery.data.database.TemplateInfoDatabase;
import com.torlavio.unfold.discovery.domain.templatepicker.TemplatePickerRepository;
import com.torlavio.unfold.libraries.clock.Clock;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.video_editor.domain.template.VideoTemplateAssetStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TemplateDownloaderImpl_Factory implements Factory<TemplateDownloaderImpl> {
  private final Provider<Clock> clockProvider;

  /**
   * Holds a Gson provider under the name jsonDecoderProvider; newInstance passes the resolved Gson
   * as its jsonDecoder argument.
   */
  private final Provider<Gson> jsonDecoderProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<SyncDeltaFilesMetricPerformance> fileDownloaderMetricProvider;

  private final Provider<ZipFileDownloaderUseCase> zipDownloaderUseCaseProvider;

  /**
   * Products and ProductRepository are also dependencies of LegacyProductOrmLiteRepository, but
   * this factory resolves them eagerly instead of wrapping them in Lazy.
   */
  private final Provider<Products> productLegacyDaoProvider;

  /**
   * Typed as ProductRepository, although the field is named after collections; newInstance passes
   * it as collectionRepository.
   */
  private final Provider<ProductRepository> collectionRepositoryProvider;

  /**
   * Typed as SyncDeltaCopyFiles; newInstance passes it as collectionDownloader.
   */
  private final Provider<SyncDeltaCopyFiles> collectionDownloaderProvider;

  private final Provider<TemplateInfoDatabase> templateInfoDatabaseProvider;

  private final Provider<TemplatePickerRepository> templatePickerRepositoryProvider;

  private final Provider<VideoTemplateAssetStorage> videoTemplateAssetStorageProvider;

  private final Provider<MobileAssetVideoTemplateAPI> videoTemplateApiProvider;

  /**
   * The constructor is private and only assigns the twelve providers; no dependency is resolved
   * until get().
   */
  private TemplateDownloaderImpl_Factory(Provider<Clock> clockProvider,
      Provider<Gson> jsonDecoderProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SyncDeltaFilesMetricPerformance> fileDownloaderMetricProvider,
      Provider<ZipFileDownloaderUseCase> zipDownloaderUseCaseProvider,
      Provider<Products> productLegacyDaoProvider,
      Provider<ProductRepository> collectionRepositoryProvider,
      Provider<SyncDeltaCopyFiles> collectionDownloaderProvider,
      Provider<TemplateInfoDatabase> templateInfoDatabaseProvider,
      Provider<TemplatePickerRepository> templatePickerRepositoryProvider,
      Provider<VideoTemplateAssetStorage> videoTemplateAssetStorageProvider,
      Provider<MobileAssetVideoTemplateAPI> videoTemplateApiProvider) {
    this.clockProvider = clockProvider;
    this.jsonDecoderProvider = jsonDecoderProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.fileDownloaderMetricProvider = fileDownloaderMetricProvider;
    this.zipDownloaderUseCaseProvider = zipDownloaderUseCaseProvider;
    this.productLegacyDaoProvider = productLegacyDaoProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.collectionDownloaderProvider = collectionDownloaderProvider;
    this.templateInfoDatabaseProvider = templateInfoDatabaseProvider;
    this.templatePickerRepositoryProvider = templatePickerRepositoryProvider;
    this.videoTemplateAssetStorageProvider = videoTemplateAssetStorageProvider;
    this.videoTemplateApiProvider = videoTemplateApiProvider;
  }

  @Override
  public TemplateDownloaderImpl get() {
    // Calls all twelve providers left to right, from clock to video template API, before
    // constructing. Every dependency is therefore created or fetched at this point, even ones the
    // downloader may not use right away. An exception from any provider skips the rest and no
    // downloader is built.
    return newInstance(clockProvider.get(), jsonDecoderProvider.get(), dispatchersProvider.get(), fileDownloaderMetricProvider.get(), zipDownloaderUseCaseProvider.get(), productLegacyDaoProvider.get(), collectionRepositoryProvider.get(), collectionDownloaderProvider.get(), templateInfoDatabaseProvider.get(), templatePickerRepositoryProvider.get(), videoTemplateAssetStorageProvider.get(), videoTemplateApiProvider.get());
  }

  /**
   * Returns a new factory per call; the parameter order must match the constructor so each
   * provider lands in the right field.
   */
  public static TemplateDownloaderImpl_Factory create(Provider<Clock> clockProvider,
      Provider<Gson> jsonDecoderProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SyncDeltaFilesMetricPerformance> fileDownloaderMetricProvider,
      Provider<ZipFileDownloaderUseCase> zipDownloaderUseCaseProvider,
      Provider<Products> productLegacyDaoProvider,
      Provider<ProductRepository> collectionRepositoryProvider,
      Provider<SyncDeltaCopyFiles> collectionDownloaderProvider,
      Provider<TemplateInfoDatabase> templateInfoDatabaseProvider,
      Provider<TemplatePickerRepository> templatePickerRepositoryProvider,
      Provider<VideoTemplateAssetStorage> videoTemplateAssetStorageProvider,
      Provider<MobileAssetVideoTemplateAPI> videoTemplateApiProvider) {
    return new TemplateDownloaderImpl_Factory(clockProvider, jsonDecoderProvider, dispatchersProvider, fileDownloaderMetricProvider, zipDownloaderUseCaseProvider, productLegacyDaoProvider, collectionRepositoryProvider, collectionDownloaderProvider, templateInfoDatabaseProvider, templatePickerRepositoryProvider, videoTemplateAssetStorageProvider, videoTemplateApiProvider);
  }

  /**
   * Positional arguments follow the downloader's constructor, so reordering any of the twelve
   * parameters would silently mismatch same-typed values only if two types matched; here every
   * type is distinct, so a mismatch would fail to compile.
   */
  public static TemplateDownloaderImpl newInstance(Clock clock, Gson jsonDecoder,
      CoroutineDispatchers dispatchers, SyncDeltaFilesMetricPerformance fileDownloaderMetric,
      ZipFileDownloaderUseCase zipDownloaderUseCase, Products productLegacyDao,
      ProductRepository collectionRepository, SyncDeltaCopyFiles collectionDownloader,
      TemplateInfoDatabase templateInfoDatabase,
      TemplatePickerRepository templatePickerRepository,
      VideoTemplateAssetStorage videoTemplateAssetStorage,
      MobileAssetVideoTemplateAPI videoTemplateApi) {
    return new TemplateDownloaderImpl(clock, jsonDecoder, dispatchers, fileDownloaderMetric, zipDownloaderUseCase, productLegacyDao, collectionRepository, collectionDownloader, templateInfoDatabase, templatePickerRepository, videoTemplateAssetStorage, videoTemplateApi);
  }
}
