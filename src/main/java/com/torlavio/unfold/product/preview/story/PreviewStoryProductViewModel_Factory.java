/*
 * Builds PreviewStoryProductViewModel instances for Dagger from three providers. get resolves the
 * dispatchers and the actions use case immediately. It wraps the tracker provider in a Lazy, so
 * the tracker is obtained only when the view model first asks for it. newInstance is the bare
 * constructor call and can also be used directly with values that are already resolved.
 */
package com.torlavio.unfold.product.preview.story;

import com.torlavio.unfold.discovery.domain.catalog.interactors.ResolveCollectionAvailableActionsUseCase;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.tracker.VideoEditorTracker;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreviewStoryProductViewModel_Factory implements Factory<PreviewStoryProductViewModel> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ResolveCollectionAvailableActionsUseCase> resolveButtonAvailableActionsUseCaseProvider;

  // Not queried in get; it is only wrapped so the tracker is created on first use.
  private final Provider<VideoEditorTracker> videoEditorTrackerProvider;

  public PreviewStoryProductViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResolveCollectionAvailableActionsUseCase> resolveButtonAvailableActionsUseCaseProvider,
      Provider<VideoEditorTracker> videoEditorTrackerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.resolveButtonAvailableActionsUseCaseProvider = resolveButtonAvailableActionsUseCaseProvider;
    this.videoEditorTrackerProvider = videoEditorTrackerProvider;
  }

  @Override
  public PreviewStoryProductViewModel get() {
    // DoubleCheck.lazy memoizes. The first Lazy.get calls the provider once, later calls return
    // that same tracker, and locking ensures that concurrent first calls still see a single value.
    return newInstance(dispatchersProvider.get(), resolveButtonAvailableActionsUseCaseProvider.get(), DoubleCheck.lazy(videoEditorTrackerProvider));
  }

  // Static shortcut for the constructor; no provider is touched until get is called.
  public static PreviewStoryProductViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ResolveCollectionAvailableActionsUseCase> resolveButtonAvailableActionsUseCaseProvider,
      Provider<VideoEditorTracker> videoEditorTrackerProvider) {
    return new PreviewStoryProductViewModel_Factory(dispatchersProvider, resolveButtonAvailableActionsUseCaseProvider, videoEditorTrackerProvider);
  }

  // Makes a new view model on every call; nothing is cached here.
  public static PreviewStoryProductViewModel newInstance(CoroutineDispatchers dispatchers,
      ResolveCollectionAvailableActionsUseCase resolveButtonAvailableActionsUseCase,
      Lazy<VideoEditorTracker> videoEditorTracker) {
    return new PreviewStoryProductViewModel(dispatchers, resolveButtonAvailableActionsUseCase, videoEditorTracker);
  }
}
