/*
 * Creates the project preview view model for Dagger. Every get() call obtains a store from the
 * injected provider and passes it to newInstance, which invokes the constructor.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.preview;

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoTimelineEditorProjectPreviewViewModel_Factory implements Factory<VideoTimelineEditorProjectPreviewViewModel> {
  /**
   * Held as a Provider, so the store is fetched on each get() and its binding scope decides
   * whether the same instance comes back.
   */
  private final Provider<VideoTimelineEditorStore> storeProvider;

  private VideoTimelineEditorProjectPreviewViewModel_Factory(
      Provider<VideoTimelineEditorStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoTimelineEditorProjectPreviewViewModel get() {
    return newInstance(storeProvider.get());
  }

  /**
   * Static entry point that takes the place of the private constructor.
   */
  public static VideoTimelineEditorProjectPreviewViewModel_Factory create(
      Provider<VideoTimelineEditorStore> storeProvider) {
    return new VideoTimelineEditorProjectPreviewViewModel_Factory(storeProvider);
  }

  public static VideoTimelineEditorProjectPreviewViewModel newInstance(
      VideoTimelineEditorStore store) {
    return new VideoTimelineEditorProjectPreviewViewModel(store);
  }
}
