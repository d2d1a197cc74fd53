/*
 * Supplies VideoTimelineEditorProjectPreviewViewModel objects by pulling the shared
 * VideoTimelineEditorStore from its provider and passing it to the constructor. The empty
 * ScopeMetadata leaves the ViewModel unscoped, so every get() builds a new one. Whether previews
 * share one store depends on how the store provider is scoped.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.preview;

import com.torlavio.unfold.video.timeline.editor.presentation.VideoTimelineEditorStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoTimelineEditorProjectPreviewViewModel_Factory implements Factory<VideoTimelineEditorProjectPreviewViewModel> {
  private final Provider<VideoTimelineEditorStore> storeProvider;

  public VideoTimelineEditorProjectPreviewViewModel_Factory(
      Provider<VideoTimelineEditorStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoTimelineEditorProjectPreviewViewModel get() {
    // The provider is asked at each call, never stored, so each call uses the store bound at that
    // moment.
    return newInstance(storeProvider.get());
  }

  /**
   * Overload for javax.inject providers; the provider is adapted once with
   * Providers.asDaggerProvider.
   */
  public static VideoTimelineEditorProjectPreviewViewModel_Factory create(
      javax.inject.Provider<VideoTimelineEditorStore> storeProvider) {
    return new VideoTimelineEditorProjectPreviewViewModel_Factory(Providers.asDaggerProvider(storeProvider));
  }

  public static VideoTimelineEditorProjectPreviewViewModel_Factory create(
      Provider<VideoTimelineEditorStore> storeProvider) {
    return new VideoTimelineEditorProjectPreviewViewModel_Factory(storeProvider);
  }

  /**
   * Plain constructor call, usable without any provider.
   */
  public static VideoTimelineEditorProjectPreviewViewModel newInstance(
      VideoTimelineEditorStore store) {
    return new VideoTimelineEditorProjectPreviewViewModel(store);
  }
}
