/*
 * Builds a VideoTimelineEditorReorderMenuViewModel from three providers: the editor store, a
 * coroutine scope and a recomposition mode. create wraps the providers once, and each get call
 * asks every provider for a value and hands them to newInstance, which calls the constructor with
 * store, scope and mode in that order.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder;

import app.cash.molecule.RecompositionMode;

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class VideoTimelineEditorReorderMenuViewModel_Factory implements Factory<VideoTimelineEditorReorderMenuViewModel> {
  private final Provider<VideoTimelineEditorStore> storeProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<RecompositionMode> recompositionModeProvider;

  private VideoTimelineEditorReorderMenuViewModel_Factory(
      Provider<VideoTimelineEditorStore> storeProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<RecompositionMode> recompositionModeProvider) {
    this.storeProvider = storeProvider;
    this.scopeProvider = scopeProvider;
    this.recompositionModeProvider = recompositionModeProvider;
  }

  @Override
  public VideoTimelineEditorReorderMenuViewModel get() {
    // All three providers are read on every call, so each call makes a new view model; whether two
    // view models share a store or scope depends on how those providers are bound, not on this
    // factory.
    return newInstance(storeProvider.get(), scopeProvider.get(), recompositionModeProvider.get());
  }

  public static VideoTimelineEditorReorderMenuViewModel_Factory create(
      Provider<VideoTimelineEditorStore> storeProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<RecompositionMode> recompositionModeProvider) {
    return new VideoTimelineEditorReorderMenuViewModel_Factory(storeProvider, scopeProvider, recompositionModeProvider);
  }

  /**
   * Static, so code that already holds the three values can build the view model without a factory
   * instance; the argument order must match the constructor.
   */
  public static VideoTimelineEditorReorderMenuViewModel newInstance(VideoTimelineEditorStore store,
      CoroutineScope scope, RecompositionMode recompositionMode) {
    return new VideoTimelineEditorReorderMenuViewModel(store, scope, recompositionMode);
  }
}
