/*
 * Builds VideoTimelineEditorBottomMenuViewModel from a VideoTimelineEditorStore supplied by an
 * injected provider. create() wraps the provider in a new factory, and each get() asks that
 * provider for a store and passes it to newInstance(), which calls the ViewModel constructor.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu;

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoTimelineEditorBottomMenuViewModel_Factory implements Factory<VideoTimelineEditorBottomMenuViewModel> {
  /**
   * The factory keeps the provider rather than a store, so the store is fetched at each get().
   */
  private final Provider<VideoTimelineEditorStore> storeProvider;

  private VideoTimelineEditorBottomMenuViewModel_Factory(
      Provider<VideoTimelineEditorStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoTimelineEditorBottomMenuViewModel get() {
    // Whether separate ViewModels share one store depends on how the provider is scoped, because a
    // store is requested on every call.
    return newInstance(storeProvider.get());
  }

  /**
   * Unlike the handler factories, create() returns a new factory each time because each one wraps
   * the provider it is given.
   */
  public static VideoTimelineEditorBottomMenuViewModel_Factory create(
      Provider<VideoTimelineEditorStore> storeProvider) {
    return new VideoTimelineEditorBottomMenuViewModel_Factory(storeProvider);
  }

  public static VideoTimelineEditorBottomMenuViewModel newInstance(
      VideoTimelineEditorStore store) {
    return new VideoTimelineEditorBottomMenuViewModel(store);
  }
}
