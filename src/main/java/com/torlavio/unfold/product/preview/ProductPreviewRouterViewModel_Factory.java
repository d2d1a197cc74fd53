/*
 * Builds ProductPreviewRouterViewModel from twelve dependencies. The component calls create once
 * with a provider per dependency, and the factory only stores them. Each get call then pulls one
 * value from every provider and passes them, in constructor order, to newInstance, which calls the
 * view model's constructor. newInstance is also usable on its own when the caller already holds
 * every dependency. The factory keeps no instance between calls, so any reuse of the view model
 * comes from whoever calls get, such as a view-model store.
 */
package com.torlavio.unfold.product.preview;

import androidx.lifecycle.SavedStateHandle;

import com.torlavio.unfold.discovery.domain.favorite.interactors.ChangeFavoriteTemplateStateUseCase;
import com.torlavio.unfold.discovery.domain.favorite.interactors.ObserveTemplateFavoriteIdUseCase;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;
import com.torlavio.unfold.product.interactors.DownloadProductUseCase;
import com.torlavio.unfold.product.interactors.ResolveCollectionAvailableActionsUseCase;
import com.torlavio.unfold.product.interactors.UnlockProductUseCase;
import com.torlavio.unfold.product.state.ProductPreviewTemplateStateMapper;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker;
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductPreviewRouterViewModel_Factory implements Factory<ProductPreviewRouterViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UnlockProductUseCase> unlockProductUseCaseProvider;

  // The field and parameter are named productDownloaderUseCase, though the type is
  // DownloadProductUseCase. The same holds for favoriteTemplateStateUseCase, which holds a
  // ChangeFavoriteTemplateStateUseCase.
  private final Provider<DownloadProductUseCase> productDownloaderUseCaseProvider;

  private final Provider<ChangeFavoriteTemplateStateUseCase> favoriteTemplateStateUseCaseProvider;

  private final Provider<ObserveTemplateFavoriteIdUseCase> observeTemplateFavoriteIdUseCaseProvider;

  private final Provider<ResolveCollectionAvailableActionsUseCase> collectionAvailableActionsUseCaseProvider;

  private final Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider;

  private final Provider<ProductPreviewTemplateStateMapper> productPreviewTemplateStateMapperProvider;

  private final Provider<DiscoveryTemplateTracker> discoveryTemplateTrackerProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  // The view model gets its CoroutineScope from the graph. Which scope that is depends on the
  // CoroutineScope binding, not on this class.
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  // Private, so instances come only from create. It stores the providers without calling any, so
  // building the factory creates no dependencies.
  private ProductPreviewRouterViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UnlockProductUseCase> unlockProductUseCaseProvider,
      Provider<DownloadProductUseCase> productDownloaderUseCaseProvider,
      Provider<ChangeFavoriteTemplateStateUseCase> favoriteTemplateStateUseCaseProvider,
      Provider<ObserveTemplateFavoriteIdUseCase> observeTemplateFavoriteIdUseCaseProvider,
      Provider<ResolveCollectionAvailableActionsUseCase> collectionAvailableActionsUseCaseProvider,
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider,
      Provider<ProductPreviewTemplateStateMapper> productPreviewTemplateStateMapperProvider,
      Provider<DiscoveryTemplateTracker> discoveryTemplateTrackerProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.unlockProductUseCaseProvider = unlockProductUseCaseProvider;
    this.productDownloaderUseCaseProvider = productDownloaderUseCaseProvider;
    this.favoriteTemplateStateUseCaseProvider = favoriteTemplateStateUseCaseProvider;
    this.observeTemplateFavoriteIdUseCaseProvider = observeTemplateFavoriteIdUseCaseProvider;
    this.collectionAvailableActionsUseCaseProvider = collectionAvailableActionsUseCaseProvider;
    this.templatePreviewRepositoryProvider = templatePreviewRepositoryProvider;
    this.productPreviewTemplateStateMapperProvider = productPreviewTemplateStateMapperProvider;
    this.discoveryTemplateTrackerProvider = discoveryTemplateTrackerProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.scopeProvider = scopeProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ProductPreviewRouterViewModel get() {
    return newInstance(savedStateHandleProvider.get(), unlockProductUseCaseProvider.get(), productDownloaderUseCaseProvider.get(), favoriteTemplateStateUseCaseProvider.get(), observeTemplateFavoriteIdUseCaseProvider.get(), collectionAvailableActionsUseCaseProvider.get(), templatePreviewRepositoryProvider.get(), productPreviewTemplateStateMapperProvider.get(), discoveryTemplateTrackerProvider.get(), errorReporterProvider.get(), scopeProvider.get(), dispatchersProvider.get());
  }

  // Arguments pass straight through in the same order. The twelve types are all distinct, so a
  // reordered argument would fail to compile rather than silently swap two dependencies.
  public static ProductPreviewRouterViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UnlockProductUseCase> unlockProductUseCaseProvider,
      Provider<DownloadProductUseCase> productDownloaderUseCaseProvider,
      Provider<ChangeFavoriteTemplateStateUseCase> favoriteTemplateStateUseCaseProvider,
      Provider<ObserveTemplateFavoriteIdUseCase> observeTemplateFavoriteIdUseCaseProvider,
      Provider<ResolveCollectionAvailableActionsUseCase> collectionAvailableActionsUseCaseProvider,
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider,
      Provider<ProductPreviewTemplateStateMapper> productPreviewTemplateStateMapperProvider,
      Provider<DiscoveryTemplateTracker> discoveryTemplateTrackerProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ProductPreviewRouterViewModel_Factory(savedStateHandleProvider, unlockProductUseCaseProvider, productDownloaderUseCaseProvider, favoriteTemplateStateUseCaseProvider, observeTemplateFavoriteIdUseCaseProvider, collectionAvailableActionsUseCaseProvider, templatePreviewRepositoryProvider, productPreviewTemplateStateMapperProvider, discoveryTemplateTrackerProvider, errorReporterProvider, scopeProvider, dispatchersProvider);
  }

  // Takes ready instances instead of providers. The parameter order must match
  // ProductPreviewRouterViewModel's constructor, since the call below passes them through
  // unchanged.
  public static ProductPreviewRouterViewModel newInstance(SavedStateHandle savedStateHandle,
      UnlockProductUseCase unlockProductUseCase, DownloadProductUseCase productDownloaderUseCase,
      ChangeFavoriteTemplateStateUseCase favoriteTemplateStateUseCase,
      ObserveTemplateFavoriteIdUseCase observeTemplateFavoriteIdUseCase,
      ResolveCollectionAvailableActionsUseCase collectionAvailableActionsUseCase,
      TemplatePreviewRepository templatePreviewRepository,
      ProductPreviewTemplateStateMapper productPreviewTemplateStateMapper,
      DiscoveryTemplateTracker discoveryTemplateTracker, ErrorReporter errorReporter,
      CoroutineScope scope, CoroutineDispatchers dispatchers) {
    return new ProductPreviewRouterViewModel(savedStateHandle, unlockProductUseCase, productDownloaderUseCase, favoriteTemplateStateUseCase, observeTemplateFavoriteIdUseCase, collectionAvailableActionsUseCase, templatePreviewRepository, productPreviewTemplateStateMapper, discoveryTemplateTracker, errorReporter, scope, dispatchers);
  }
}
