/*
 * Builds VideoTimelineScreenViewModel objects for Dagger by taking a VideoTimelineEditorStore from
 * its provider and passing it to the constructor through newInstance. Each get() creates a new
 * view model, and the create overloads convert javax.inject providers when needed.
 */
package com.torlavio.unfold.video.timeline.editor.presentation;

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
public final class VideoTimelineScreenViewModel_Factory implements Factory<VideoTimelineScreenViewModel> {
  // Source of the store each new view model receives; whether view models share a store depends on
  // this provider.
  private final Provider<VideoTimelineEditorStore> storeProvider;

  public VideoTimelineScreenViewModel_Factory(Provider<VideoTimelineEditorStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoTimelineScreenViewModel get() {
    // Fetches the store at call time, not at factory creation.
    return newInstance(storeProvider.get());
  }

  public static VideoTimelineScreenViewModel_Factory create(
      javax.inject.Provider<VideoTimelineEditorStore> storeProvider) {
    // Converts the javax.inject provider with Providers.asDaggerProvider, then delegates to the
    // constructor.
    return new VideoTimelineScreenViewModel_Factory(Providers.asDaggerProvider(storeProvider));
  }

  public static VideoTimelineScreenViewModel_Factory create(
      Provider<VideoTimelineEditorStore> storeProvider) {
    return new VideoTimelineScreenViewModel_Factory(storeProvider);
  }

  // Direct construction with an existing store; get() routes through it.
  public static VideoTimelineScreenViewModel newInstance(VideoTimelineEditorStore store) {
    return new VideoTimelineScreenViewModel(store);
  }
}
