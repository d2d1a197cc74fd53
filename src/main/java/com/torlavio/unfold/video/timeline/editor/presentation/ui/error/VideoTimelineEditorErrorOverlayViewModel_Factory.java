/*
 * Creates the error overlay view model for Dagger. Each get() call asks the injected provider for
 * a store and passes it to newInstance, which calls the constructor directly.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.error;

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoTimelineEditorErrorOverlayViewModel_Factory implements Factory<VideoTimelineEditorErrorOverlayViewModel> {
  /**
   * Kept as a Provider rather than a store, so the store is looked up on each get() call and its
   * own binding scope decides whether instances repeat.
   */
  private final Provider<VideoTimelineEditorStore> storeProvider;

  private VideoTimelineEditorErrorOverlayViewModel_Factory(
      Provider<VideoTimelineEditorStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoTimelineEditorErrorOverlayViewModel get() {
    return newInstance(storeProvider.get());
  }

  /**
   * Callers use this in place of the private constructor to wrap a store provider.
   */
  public static VideoTimelineEditorErrorOverlayViewModel_Factory create(
      Provider<VideoTimelineEditorStore> storeProvider) {
    return new VideoTimelineEditorErrorOverlayViewModel_Factory(storeProvider);
  }

  public static VideoTimelineEditorErrorOverlayViewModel newInstance(
      VideoTimelineEditorStore store) {
    return new VideoTimelineEditorErrorOverlayViewModel(store);
  }
}
