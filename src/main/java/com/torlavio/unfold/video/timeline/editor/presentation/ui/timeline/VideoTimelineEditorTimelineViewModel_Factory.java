/*
 * Builds a VideoTimelineEditorTimelineViewModel from four providers: a coroutine scope, a
 * recomposition mode, the editor store and the timeline event handlers. create wraps the providers
 * once, and every get reads each provider and passes the values to newInstance, which calls the
 * constructor. If the handlers provider is backed by
 * VideoTimelineEditorTimelineEventHandlers_Factory, each view model gets its own handlers object,
 * because that factory builds a new one per call.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline;

import app.cash.molecule.RecompositionMode;

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class VideoTimelineEditorTimelineViewModel_Factory implements Factory<VideoTimelineEditorTimelineViewModel> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<RecompositionMode> recompositionModeProvider;

  private final Provider<VideoTimelineEditorStore> storeProvider;

  private final Provider<VideoTimelineEditorTimelineEventHandlers> eventHandlersProvider;

  private VideoTimelineEditorTimelineViewModel_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<RecompositionMode> recompositionModeProvider,
      Provider<VideoTimelineEditorStore> storeProvider,
      Provider<VideoTimelineEditorTimelineEventHandlers> eventHandlersProvider) {
    this.scopeProvider = scopeProvider;
    this.recompositionModeProvider = recompositionModeProvider;
    this.storeProvider = storeProvider;
    this.eventHandlersProvider = eventHandlersProvider;
  }

  @Override
  public VideoTimelineEditorTimelineViewModel get() {
    // Providers are read in constructor order: scope, mode, store, handlers. Whether view models
    // share a store depends on that provider's binding.
    return newInstance(scopeProvider.get(), recompositionModeProvider.get(), storeProvider.get(), eventHandlersProvider.get());
  }

  public static VideoTimelineEditorTimelineViewModel_Factory create(
      Provider<CoroutineScope> scopeProvider,
      Provider<RecompositionMode> recompositionModeProvider,
      Provider<VideoTimelineEditorStore> storeProvider,
      Provider<VideoTimelineEditorTimelineEventHandlers> eventHandlersProvider) {
    return new VideoTimelineEditorTimelineViewModel_Factory(scopeProvider, recompositionModeProvider, storeProvider, eventHandlersProvider);
  }

  /**
   * Code that already holds the four values can call this directly; the arguments follow the
   * constructor's order.
   */
  public static VideoTimelineEditorTimelineViewModel newInstance(CoroutineScope scope,
      RecompositionMode recompositionMode, VideoTimelineEditorStore store,
      VideoTimelineEditorTimelineEventHandlers eventHandlers) {
    return new VideoTimelineEditorTimelineViewModel(scope, recompositionMode, store, eventHandlers);
  }
}
