/*
 * Builds VideoTimelineEditorConfirmTrackDeletionPromptViewModel from a VideoTimelineEditorStore.
 * create() stores the injected provider in a new factory. Each get() pulls a store from that
 * provider and hands it to newInstance(), which calls the ViewModel constructor. newInstance() can
 * also be called directly with an existing store.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.delete;

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoTimelineEditorConfirmTrackDeletionPromptViewModel_Factory implements Factory<VideoTimelineEditorConfirmTrackDeletionPromptViewModel> {
  /**
   * Keeping the provider instead of a store defers fetching the store until a ViewModel is
   * actually built.
   */
  private final Provider<VideoTimelineEditorStore> storeProvider;

  private VideoTimelineEditorConfirmTrackDeletionPromptViewModel_Factory(
      Provider<VideoTimelineEditorStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoTimelineEditorConfirmTrackDeletionPromptViewModel get() {
    // A store is requested on every get(), so whether prompt ViewModels share a store depends on
    // the provider's scoping.
    return newInstance(storeProvider.get());
  }

  /**
   * A fresh factory is returned on each call because each one is bound to the provider passed in.
   */
  public static VideoTimelineEditorConfirmTrackDeletionPromptViewModel_Factory create(
      Provider<VideoTimelineEditorStore> storeProvider) {
    return new VideoTimelineEditorConfirmTrackDeletionPromptViewModel_Factory(storeProvider);
  }

  public static VideoTimelineEditorConfirmTrackDeletionPromptViewModel newInstance(
      VideoTimelineEditorStore store) {
    return new VideoTimelineEditorConfirmTrackDeletionPromptViewModel(store);
  }
}
