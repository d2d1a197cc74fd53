/*
 * Builds a VideoTimelineScreenViewModel from a store provider: get reads the provider on each call
 * and passes the store to newInstance, which runs the constructor.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.screen;

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoTimelineScreenViewModel_Factory implements Factory<VideoTimelineScreenViewModel> {
  private final Provider<VideoTimelineEditorStore> storeProvider;

  private VideoTimelineScreenViewModel_Factory(Provider<VideoTimelineEditorStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoTimelineScreenViewModel get() {
    // A new view model is made on every call; which store instance it receives depends on the
    // provider's binding.
    return newInstance(storeProvider.get());
  }

  public static VideoTimelineScreenViewModel_Factory create(
      Provider<VideoTimelineEditorStore> storeProvider) {
    return new VideoTimelineScreenViewModel_Factory(storeProvider);
  }

  public static VideoTimelineScreenViewModel newInstance(VideoTimelineEditorStore store) {
    return new VideoTimelineScreenViewModel(store);
  }
}
