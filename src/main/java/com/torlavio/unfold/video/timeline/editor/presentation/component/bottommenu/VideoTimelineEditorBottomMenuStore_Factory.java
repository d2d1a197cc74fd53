/*
 * Builds VideoTimelineEditorBottomMenuStore objects from two providers: one for the ViewModel
 * lifecycle and one for the shared VideoTimelineEditorStore. The create overloads wrap those
 * providers into a factory. get() then pulls a fresh value from each provider and passes both to
 * newInstance, which calls the constructor. The factory caches nothing itself; the ViewModelScoped
 * metadata tells the Hilt component to keep one store per ViewModel scope.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.bottommenu;

import com.torlavio.unfold.video.timeline.editor.presentation.VideoTimelineEditorStore;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class VideoTimelineEditorBottomMenuStore_Factory implements Factory<VideoTimelineEditorBottomMenuStore> {
  private final Provider<ViewModelLifecycle> lifecycleProvider;

  private final Provider<VideoTimelineEditorStore> globalStoreProvider;

  public VideoTimelineEditorBottomMenuStore_Factory(Provider<ViewModelLifecycle> lifecycleProvider,
      Provider<VideoTimelineEditorStore> globalStoreProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.globalStoreProvider = globalStoreProvider;
  }

  @Override
  public VideoTimelineEditorBottomMenuStore get() {
    // Each call asks both providers again, so whether the global store is shared depends on how
    // that provider is scoped, not on this factory.
    return newInstance(lifecycleProvider.get(), globalStoreProvider.get());
  }

  /**
   * Takes javax.inject providers and adapts each with Providers.asDaggerProvider, so both
   * overloads fill the same dagger.internal.Provider fields.
   */
  public static VideoTimelineEditorBottomMenuStore_Factory create(
      javax.inject.Provider<ViewModelLifecycle> lifecycleProvider,
      javax.inject.Provider<VideoTimelineEditorStore> globalStoreProvider) {
    return new VideoTimelineEditorBottomMenuStore_Factory(Providers.asDaggerProvider(lifecycleProvider), Providers.asDaggerProvider(globalStoreProvider));
  }

  public static VideoTimelineEditorBottomMenuStore_Factory create(
      Provider<ViewModelLifecycle> lifecycleProvider, Provider<VideoTimelineEditorStore> globalStoreProvider) {
    return new VideoTimelineEditorBottomMenuStore_Factory(lifecycleProvider, globalStoreProvider);
  }

  /**
   * Calls the constructor directly with no checks, in the order get() uses: lifecycle first, then
   * global store.
   */
  public static VideoTimelineEditorBottomMenuStore newInstance(ViewModelLifecycle lifecycle,
      VideoTimelineEditorStore globalStore) {
    return new VideoTimelineEditorBottomMenuStore(lifecycle, globalStore);
  }
}
