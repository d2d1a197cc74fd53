/*
 * Builds ProductPreviewStoryViewModel instances from four providers stored by create. Each get
 * call pulls values for the dispatchers, the favorite-state use case and the discovery tracker. It
 * passes newInstance the video editor tracker wrapped in a Lazy, so that tracker is only obtained
 * when the view model first asks for it. newInstance can also be called directly with ready
 * dependencies.
 */
package com.torlavio.unfold.product.preview.story;

import com.torlavio.unfold.discovery.domain.favorite.interactors.ChangeFavoriteTemplateStateUseCase;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker;
import com.torlavio.unfold.tracker.VideoEditorTracker;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductPreviewStoryViewModel_Factory implements Factory<ProductPreviewStoryViewModel> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ChangeFavoriteTemplateStateUseCase> changeFavoriteTemplateStateUseCaseProvider;

  private final Provider<DiscoveryTemplateTracker> discoveryTrackerProvider;

  // This is kept as a provider rather than resolved in get, because it feeds the Lazy built there.
  private final Provider<VideoEditorTracker> videoEditorTrackerProvider;

  private ProductPreviewStoryViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ChangeFavoriteTemplateStateUseCase> changeFavoriteTemplateStateUseCaseProvider,
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider,
      Provider<VideoEditorTracker> videoEditorTrackerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.changeFavoriteTemplateStateUseCaseProvider = changeFavoriteTemplateStateUseCaseProvider;
    this.discoveryTrackerProvider = discoveryTrackerProvider;
    this.videoEditorTrackerProvider = videoEditorTrackerProvider;
  }

  @Override
  public ProductPreviewStoryViewModel get() {
    // DoubleCheck.lazy wraps the provider, so the tracker is fetched on the first Lazy.get and the
    // same instance is returned on later calls from this view model. The other three dependencies
    // are fetched eagerly here.
    return newInstance(dispatchersProvider.get(), changeFavoriteTemplateStateUseCaseProvider.get(), discoveryTrackerProvider.get(), DoubleCheck.lazy(videoEditorTrackerProvider));
  }

  public static ProductPreviewStoryViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ChangeFavoriteTemplateStateUseCase> changeFavoriteTemplateStateUseCaseProvider,
      Provider<DiscoveryTemplateTracker> discoveryTrackerProvider,
      Provider<VideoEditorTracker> videoEditorTrackerProvider) {
    return new ProductPreviewStoryViewModel_Factory(dispatchersProvider, changeFavoriteTemplateStateUseCaseProvider, discoveryTrackerProvider, videoEditorTrackerProvider);
  }

  // Arguments follow the view model constructor's parameter order, so changing that constructor
  // means changing this signature and the get call together.
  public static ProductPreviewStoryViewModel newInstance(CoroutineDispatchers dispatchers,
      ChangeFavoriteTemplateStateUseCase changeFavoriteTemplateStateUseCase,
      DiscoveryTemplateTracker discoveryTracker, Lazy<VideoEditorTracker> videoEditorTracker) {
    return new ProductPreviewStoryViewModel(dispatchers, changeFavoriteTemplateStateUseCase, discoveryTracker, videoEditorTracker);
  }
}
