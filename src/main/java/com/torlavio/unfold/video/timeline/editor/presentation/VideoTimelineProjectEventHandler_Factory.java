/*
 * Builds VideoTimelineProjectEventHandler objects for Dagger from a single repository provider.
 * get() asks the provider for a repository and passes it to the constructor through newInstance,
 * so each call yields a new handler. No scope is recorded, and the two create overloads differ
 * only in which provider type they accept.
 */
package com.torlavio.unfold.video.timeline.editor.presentation;

import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectRepository;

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
public final class VideoTimelineProjectEventHandler_Factory implements Factory<VideoTimelineProjectEventHandler> {
  // The only dependency; the handler is constructed around whatever repository this provider
  // returns.
  private final Provider<VideoTimelineProjectRepository> videoTimelineProjectRepositoryProvider;

  public VideoTimelineProjectEventHandler_Factory(
      Provider<VideoTimelineProjectRepository> videoTimelineProjectRepositoryProvider) {
    this.videoTimelineProjectRepositoryProvider = videoTimelineProjectRepositoryProvider;
  }

  @Override
  public VideoTimelineProjectEventHandler get() {
    // Queries the provider anew on every call, so the repository instance's lifetime is decided by
    // that provider.
    return newInstance(videoTimelineProjectRepositoryProvider.get());
  }

  public static VideoTimelineProjectEventHandler_Factory create(
      javax.inject.Provider<VideoTimelineProjectRepository> videoTimelineProjectRepositoryProvider) {
    // Wraps a javax.inject provider into Dagger's Provider type before storing it.
    return new VideoTimelineProjectEventHandler_Factory(Providers.asDaggerProvider(videoTimelineProjectRepositoryProvider));
  }

  public static VideoTimelineProjectEventHandler_Factory create(
      Provider<VideoTimelineProjectRepository> videoTimelineProjectRepositoryProvider) {
    return new VideoTimelineProjectEventHandler_Factory(videoTimelineProjectRepositoryProvider);
  }

  // Constructs the handler directly from an existing repository, bypassing providers; get() uses
  // it too.
  public static VideoTimelineProjectEventHandler newInstance(
      VideoTimelineProjectRepository videoTimelineProjectRepository) {
    return new VideoTimelineProjectEventHandler(videoTimelineProjectRepository);
  }
}
