/*
 * Builds OnProjectMediaTracksReorderedEventHandler objects for Dagger from providers of a project
 * repository, an undo/redo manager typed to VideoTimelineProject, and a clock. create stores the
 * three providers without calling them. Every get call resolves all three again, left to right,
 * and passes them through newInstance to the handler constructor in the order repository, undo
 * manager, clock.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.project;

import com.torlavio.unfold.libraries.clock.Clock;
import com.torlavio.unfold.undomanager.UndoRedoManager;
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectRepository;
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnProjectMediaTracksReorderedEventHandler_Factory implements Factory<OnProjectMediaTracksReorderedEventHandler> {
  private final Provider<VideoTimelineProjectRepository> repositoryProvider;

  /**
   * Must carry the same VideoTimelineProject type argument as the handler constructor parameter it
   * feeds.
   */
  private final Provider<UndoRedoManager<VideoTimelineProject>> undoRedoManagerProvider;

  private final Provider<Clock> clockProvider;

  private OnProjectMediaTracksReorderedEventHandler_Factory(
      Provider<VideoTimelineProjectRepository> repositoryProvider,
      Provider<UndoRedoManager<VideoTimelineProject>> undoRedoManagerProvider,
      Provider<Clock> clockProvider) {
    this.repositoryProvider = repositoryProvider;
    this.undoRedoManagerProvider = undoRedoManagerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public OnProjectMediaTracksReorderedEventHandler get() {
    // A fresh handler is built per call; whether handlers share the repository, manager or clock
    // depends only on what the providers return.
    return newInstance(repositoryProvider.get(), undoRedoManagerProvider.get(), clockProvider.get());
  }

  public static OnProjectMediaTracksReorderedEventHandler_Factory create(
      Provider<VideoTimelineProjectRepository> repositoryProvider,
      Provider<UndoRedoManager<VideoTimelineProject>> undoRedoManagerProvider,
      Provider<Clock> clockProvider) {
    return new OnProjectMediaTracksReorderedEventHandler_Factory(repositoryProvider, undoRedoManagerProvider, clockProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies; the parameter order
   * mirrors the handler constructor and the factory constructor.
   */
  public static OnProjectMediaTracksReorderedEventHandler newInstance(
      VideoTimelineProjectRepository repository,
      UndoRedoManager<VideoTimelineProject> undoRedoManager, Clock clock) {
    return new OnProjectMediaTracksReorderedEventHandler(repository, undoRedoManager, clock);
  }
}
