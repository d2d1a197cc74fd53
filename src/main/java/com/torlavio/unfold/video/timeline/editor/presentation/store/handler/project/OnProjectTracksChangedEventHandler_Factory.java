/*
 * Builds OnProjectTracksChangedEventHandler objects for Dagger from providers of a clock, a
 * project repository and an undo/redo manager typed to VideoTimelineProject. Unlike the sibling
 * project factories, the clock comes first in every constructor and method here. Each get call
 * resolves the three providers in that order and constructs a new handler via newInstance.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.project;

import com.torlavio.unfold.libraries.clock.Clock;
import com.torlavio.unfold.undomanager.UndoRedoManager;
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectRepository;
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnProjectTracksChangedEventHandler_Factory implements Factory<OnProjectTracksChangedEventHandler> {
  /**
   * Clock leads the field and parameter order here, matching the handler constructor, which
   * expects it before the repository.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<VideoTimelineProjectRepository> repositoryProvider;

  private final Provider<UndoRedoManager<VideoTimelineProject>> undoRedoManagerProvider;

  private OnProjectTracksChangedEventHandler_Factory(Provider<Clock> clockProvider,
      Provider<VideoTimelineProjectRepository> repositoryProvider,
      Provider<UndoRedoManager<VideoTimelineProject>> undoRedoManagerProvider) {
    this.clockProvider = clockProvider;
    this.repositoryProvider = repositoryProvider;
    this.undoRedoManagerProvider = undoRedoManagerProvider;
  }

  @Override
  public OnProjectTracksChangedEventHandler get() {
    // Each call resolves the providers in the order clock, repository, undo manager and returns a
    // new handler; nothing is cached.
    return newInstance(clockProvider.get(), repositoryProvider.get(), undoRedoManagerProvider.get());
  }

  public static OnProjectTracksChangedEventHandler_Factory create(
      Provider<Clock> clockProvider, Provider<VideoTimelineProjectRepository> repositoryProvider,
      Provider<UndoRedoManager<VideoTimelineProject>> undoRedoManagerProvider) {
    return new OnProjectTracksChangedEventHandler_Factory(clockProvider, repositoryProvider, undoRedoManagerProvider);
  }

  /**
   * Argument order must stay clock, repository, undo manager to match the handler constructor; the
   * other three-dependency factories pass the clock last.
   */
  public static OnProjectTracksChangedEventHandler newInstance(Clock clock,
      VideoTimelineProjectRepository repository,
      UndoRedoManager<VideoTimelineProject> undoRedoManager) {
    return new OnProjectTracksChangedEventHandler(clock, repository, undoRedoManager);
  }
}
