/*
 * Builds OnMediaPickerResultEventHandler objects for Dagger from a single project repository
 * provider. create stores the provider, and each get call resolves it and builds a new handler
 * through newInstance.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.mediapicker;

import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnMediaPickerResultEventHandler_Factory implements Factory<OnMediaPickerResultEventHandler> {
  private final Provider<VideoTimelineProjectRepository> repositoryProvider;

  private OnMediaPickerResultEventHandler_Factory(
      Provider<VideoTimelineProjectRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnMediaPickerResultEventHandler get() {
    // The repository is looked up here on each call rather than in the constructor, so creating
    // the factory never calls the provider.
    return newInstance(repositoryProvider.get());
  }

  public static OnMediaPickerResultEventHandler_Factory create(
      Provider<VideoTimelineProjectRepository> repositoryProvider) {
    return new OnMediaPickerResultEventHandler_Factory(repositoryProvider);
  }

  public static OnMediaPickerResultEventHandler newInstance(
      VideoTimelineProjectRepository repository) {
    return new OnMediaPickerResultEventHandler(repository);
  }
}
