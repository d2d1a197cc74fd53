/*
 * Supplies VideoTimelineEditorBottomMenuViewModel objects by pulling a
 * VideoTimelineEditorBottomMenuStore from its provider and handing it to the constructor. The
 * empty ScopeMetadata leaves the ViewModel unscoped, so every get() builds a new one. The store's
 * lifetime is decided by the store's own ViewModelScoped binding instead.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.bottommenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoTimelineEditorBottomMenuViewModel_Factory implements Factory<VideoTimelineEditorBottomMenuViewModel> {
  private final Provider<VideoTimelineEditorBottomMenuStore> storeProvider;

  public VideoTimelineEditorBottomMenuViewModel_Factory(
      Provider<VideoTimelineEditorBottomMenuStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoTimelineEditorBottomMenuViewModel get() {
    // The store passed in is whatever the store provider returns at the moment of the call.
    return newInstance(storeProvider.get());
  }

  /**
   * Overload for javax.inject providers; the provider is adapted once here rather than on every
   * get().
   */
  public static VideoTimelineEditorBottomMenuViewModel_Factory create(
      javax.inject.Provider<VideoTimelineEditorBottomMenuStore> storeProvider) {
    return new VideoTimelineEditorBottomMenuViewModel_Factory(Providers.asDaggerProvider(storeProvider));
  }

  public static VideoTimelineEditorBottomMenuViewModel_Factory create(
      Provider<VideoTimelineEditorBottomMenuStore> storeProvider) {
    return new VideoTimelineEditorBottomMenuViewModel_Factory(storeProvider);
  }

  /**
   * Plain constructor call, usable without any provider.
   */
  public static VideoTimelineEditorBottomMenuViewModel newInstance(
      VideoTimelineEditorBottomMenuStore store) {
    return new VideoTimelineEditorBottomMenuViewModel(store);
  }
}
