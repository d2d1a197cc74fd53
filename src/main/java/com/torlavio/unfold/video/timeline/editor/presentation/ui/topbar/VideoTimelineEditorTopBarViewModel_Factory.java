/*
 * Builds the timeline editor's top-bar view model on demand. create wraps a store provider. Each
 * get call pulls a store from that provider and passes it to newInstance, which calls the
 * constructor.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.topbar;

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoTimelineEditorTopBarViewModel_Factory implements Factory<VideoTimelineEditorTopBarViewModel> {
  private final Provider<VideoTimelineEditorStore> storeProvider;

  private VideoTimelineEditorTopBarViewModel_Factory(Provider<VideoTimelineEditorStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoTimelineEditorTopBarViewModel get() {
    // A store is requested from the provider on every call, so whether instances share one store
    // depends on how that provider is scoped.
    return newInstance(storeProvider.get());
  }

  public static VideoTimelineEditorTopBarViewModel_Factory create(
      Provider<VideoTimelineEditorStore> storeProvider) {
    return new VideoTimelineEditorTopBarViewModel_Factory(storeProvider);
  }

  public static VideoTimelineEditorTopBarViewModel newInstance(VideoTimelineEditorStore store) {
    return new VideoTimelineEditorTopBarViewModel(store);
  }
}
