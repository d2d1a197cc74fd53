/*
 * Creates VideoTimelineEditorTopBarViewModel for injection: the constructor stores a Provider of
 * VideoTimelineEditorStore, and each get() fetches a store from it and hands it to newInstance,
 * which invokes the view model's constructor directly.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.topbar;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoTimelineEditorTopBarViewModel_Factory implements Factory<VideoTimelineEditorTopBarViewModel> {
  // Queried anew on each get(), so every top-bar view model gets the store this provider yields at
  // that call.
  private final Provider<VideoTimelineEditorStore> storeProvider;

  public VideoTimelineEditorTopBarViewModel_Factory(
      Provider<VideoTimelineEditorStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoTimelineEditorTopBarViewModel get() {
    return newInstance(storeProvider.get());
  }

  // Wraps a javax.inject Provider as a Dagger Provider first, so both provider kinds produce an
  // identical factory.
  public static VideoTimelineEditorTopBarViewModel_Factory create(
      javax.inject.Provider<VideoTimelineEditorStore> storeProvider) {
    return new VideoTimelineEditorTopBarViewModel_Factory(Providers.asDaggerProvider(storeProvider));
  }

  public static VideoTimelineEditorTopBarViewModel_Factory create(
      Provider<VideoTimelineEditorStore> storeProvider) {
    return new VideoTimelineEditorTopBarViewModel_Factory(storeProvider);
  }

  public static VideoTimelineEditorTopBarViewModel newInstance(VideoTimelineEditorStore store) {
    return new VideoTimelineEditorTopBarViewModel(store);
  }
}
