/*
 * Builds VideoTimelineEditorStore objects for Dagger from two providers, one per constructor
 * argument. Each get() pulls a value from both providers and passes them to the constructor
 * through newInstance. The create overloads accept either javax.inject or Dagger providers and
 * wrap the former, and the factory itself stores nothing but the two providers.
 */
package com.torlavio.unfold.video.timeline.editor.presentation;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope is recorded only as metadata; get() below builds a new store on every call, so one
 * shared instance depends on the caller caching it.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoTimelineEditorStore_Factory implements Factory<VideoTimelineEditorStore> {
  // Supplies the ActivityRetainedLifecycle passed as the store's first constructor argument.
  private final Provider<ActivityRetainedLifecycle> lifecycleProvider;

  private final Provider<VideoTimelineProjectEventHandler> projectEventHandlerProvider;

  public VideoTimelineEditorStore_Factory(
      Provider<ActivityRetainedLifecycle> lifecycleProvider,
      Provider<VideoTimelineProjectEventHandler> projectEventHandlerProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.projectEventHandlerProvider = projectEventHandlerProvider;
  }

  @Override
  public VideoTimelineEditorStore get() {
    // Both providers are queried again on each call, lifecycle first, matching the constructor's
    // argument order.
    return newInstance(lifecycleProvider.get(), projectEventHandlerProvider.get());
  }

  // Adapter for javax.inject providers: Providers.asDaggerProvider converts each one before it is
  // handed to the constructor.
  public static VideoTimelineEditorStore_Factory create(
      javax.inject.Provider<ActivityRetainedLifecycle> lifecycleProvider,
      javax.inject.Provider<VideoTimelineProjectEventHandler> projectEventHandlerProvider) {
    return new VideoTimelineEditorStore_Factory(Providers.asDaggerProvider(lifecycleProvider), Providers.asDaggerProvider(projectEventHandlerProvider));
  }

  public static VideoTimelineEditorStore_Factory create(
      Provider<ActivityRetainedLifecycle> lifecycleProvider,
      Provider<VideoTimelineProjectEventHandler> projectEventHandlerProvider) {
    return new VideoTimelineEditorStore_Factory(lifecycleProvider, projectEventHandlerProvider);
  }

  // Plain construction with no providers involved, for callers that already hold both
  // dependencies; get() routes through it.
  public static VideoTimelineEditorStore newInstance(ActivityRetainedLifecycle lifecycle,
      VideoTimelineProjectEventHandler projectEventHandler) {
    return new VideoTimelineEditorStore(lifecycle, projectEventHandler);
  }
}
