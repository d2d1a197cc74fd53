/*
 * Builds VideoTimelineEditorTimelineViewModel instances for injection: a Provider of
 * VideoTimelineEditorStore is captured once at construction, and every get() pulls a store from it
 * and passes that store to newInstance, which calls the view model's constructor.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.timeline;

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
public final class VideoTimelineEditorTimelineViewModel_Factory implements Factory<VideoTimelineEditorTimelineViewModel> {
  // This provider is read on every get(), so each new view model receives whatever store the
  // provider returns at that moment.
  private final Provider<VideoTimelineEditorStore> storeProvider;

  public VideoTimelineEditorTimelineViewModel_Factory(
      Provider<VideoTimelineEditorStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoTimelineEditorTimelineViewModel get() {
    return newInstance(storeProvider.get());
  }

  // Adapts a javax.inject Provider to Dagger's Provider type before wrapping it, so callers
  // holding either kind of provider reach the same factory.
  public static VideoTimelineEditorTimelineViewModel_Factory create(
      javax.inject.Provider<VideoTimelineEditorStore> storeProvider) {
    return new VideoTimelineEditorTimelineViewModel_Factory(Providers.asDaggerProvider(storeProvider));
  }

  public static VideoTimelineEditorTimelineViewModel_Factory create(
      Provider<VideoTimelineEditorStore> storeProvider) {
    return new VideoTimelineEditorTimelineViewModel_Factory(storeProvider);
  }

  public static VideoTimelineEditorTimelineViewModel newInstance(VideoTimelineEditorStore store) {
    return new VideoTimelineEditorTimelineViewModel(store);
  }
}
