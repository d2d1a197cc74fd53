/*
 * Produces OnVideoTimelineEditorCreatedEventHandler for Dagger, giving it a
 * VideoTimelineProjectRepository. create stores the repository provider, and each get asks that
 * provider for a repository before constructing a new handler.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.editor;

import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnVideoTimelineEditorCreatedEventHandler_Factory implements Factory<OnVideoTimelineEditorCreatedEventHandler> {
  /**
   * Held instead of a repository so the repository is fetched only when a handler is actually
   * requested, once per get call.
   */
  private final Provider<VideoTimelineProjectRepository> repositoryProvider;

  private OnVideoTimelineEditorCreatedEventHandler_Factory(
      Provider<VideoTimelineProjectRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnVideoTimelineEditorCreatedEventHandler get() {
    return newInstance(repositoryProvider.get());
  }

  public static OnVideoTimelineEditorCreatedEventHandler_Factory create(
      Provider<VideoTimelineProjectRepository> repositoryProvider) {
    return new OnVideoTimelineEditorCreatedEventHandler_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already have a repository instance.
   */
  public static OnVideoTimelineEditorCreatedEventHandler newInstance(
      VideoTimelineProjectRepository repository) {
    return new OnVideoTimelineEditorCreatedEventHandler(repository);
  }
}
