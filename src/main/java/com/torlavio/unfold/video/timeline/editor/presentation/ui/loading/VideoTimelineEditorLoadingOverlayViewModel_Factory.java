/*
 * Creates the loading overlay view model for Dagger. get() pulls a store from the injected
 * provider each time it is called and hands it to newInstance, which runs the constructor.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.loading;

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoTimelineEditorLoadingOverlayViewModel_Factory implements Factory<VideoTimelineEditorLoadingOverlayViewModel> {
  /**
   * A Provider instead of a store, so each get() resolves the store again and the store binding's
   * scope controls sharing.
   */
  private final Provider<VideoTimelineEditorStore> storeProvider;

  private VideoTimelineEditorLoadingOverlayViewModel_Factory(
      Provider<VideoTimelineEditorStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoTimelineEditorLoadingOverlayViewModel get() {
    return newInstance(storeProvider.get());
  }

  /**
   * Static factory method used instead of the private constructor.
   */
  public static VideoTimelineEditorLoadingOverlayViewModel_Factory create(
      Provider<VideoTimelineEditorStore> storeProvider) {
    return new VideoTimelineEditorLoadingOverlayViewModel_Factory(storeProvider);
  }

  public static VideoTimelineEditorLoadingOverlayViewModel newInstance(
      VideoTimelineEditorStore store) {
    return new VideoTimelineEditorLoadingOverlayViewModel(store);
  }
}
