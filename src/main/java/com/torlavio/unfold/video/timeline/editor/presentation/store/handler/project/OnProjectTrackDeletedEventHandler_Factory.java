/*
 * Builds OnProjectTrackDeletedEventHandler objects for Dagger from providers of a project
 * repository, an undo/redo manager typed to VideoTimelineProject, and a clock. create captures the
 * three providers, and get resolves each of them on every call before handing the values through
 * newInstance to the handler constructor. The factory holds no other state.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.project;

import com.torlavio.unfold.libraries.clock.Clock;
import com.torlavio.unfold.undomanager.UndoRedoManager;
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectRepository;
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnProjectTrackDeletedEventHandler_Factory implements Factory<OnProjectTrackDeletedEventHandler> {
  private final Provider<VideoTimelineProjectRepository> repositoryProvider;

  /**
   * The VideoTimelineProject type argument must match the handler constructor parameter it is
   * passed to.
   */
  private final Provider<UndoRedoManager<VideoTimelineProject>> undoRedoManagerProvider;

  private final Provider<Clock> clockProvider;

  private OnProjectTrackDeletedEventHandler_Factory(
      Provider<VideoTimelineProjectRepository> repositoryProvider,
      Provider<UndoRedoManager<VideoTimelineProject>> undoRedoManagerProvider,
      Provider<Clock> clockProvider) {
    this.repositoryProvider = repositoryProvider;
    this.undoRedoManagerProvider = undoRedoManagerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public OnProjectTrackDeletedEventHandler get() {
    // The arguments are evaluated left to right, so the repository provider is called first and
    // the clock provider last; a new handler results each time.
    return newInstance(repositoryProvider.get(), undoRedoManagerProvider.get(), clockProvider.get());
  }

  public static OnProjectTrackDeletedEventHandler_Factory create(
      Provider<VideoTimelineProjectRepository> repositoryProvider,
      Provider<UndoRedoManager<VideoTimelineProject>> undoRedoManagerProvider,
      Provider<Clock> clockProvider) {
    return new OnProjectTrackDeletedEventHandler_Factory(repositoryProvider, undoRedoManagerProvider, clockProvider);
  }

  /**
   * Lets a handler be created from already resolved dependencies, bypassing the providers
   * entirely.
   */
  public static OnProjectTrackDeletedEventHandler newInstance(
      VideoTimelineProjectRepository repository,
      UndoRedoManager<VideoTimelineProject> undoRedoManager, Clock clock) {
    return new OnProjectTrackDeletedEventHandler(repository, undoRedoManager, clock);
  }
}
