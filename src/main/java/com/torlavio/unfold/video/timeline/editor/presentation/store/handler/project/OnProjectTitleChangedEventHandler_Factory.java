/*
 * Builds OnProjectTitleChangedEventHandler objects for Dagger from providers of a project
 * repository, an undo/redo manager typed to VideoTimelineProject, and a clock. The providers
 * passed to create are kept unresolved. Each get call asks every provider for a value, repository
 * first and clock last, then constructs a new handler through newInstance.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.project;

import com.torlavio.unfold.libraries.clock.Clock;
import com.torlavio.unfold.undomanager.UndoRedoManager;
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectRepository;
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnProjectTitleChangedEventHandler_Factory implements Factory<OnProjectTitleChangedEventHandler> {
  private final Provider<VideoTimelineProjectRepository> repositoryProvider;

  /**
   * Typed to VideoTimelineProject so its value matches the handler constructor parameter exactly.
   */
  private final Provider<UndoRedoManager<VideoTimelineProject>> undoRedoManagerProvider;

  private final Provider<Clock> clockProvider;

  private OnProjectTitleChangedEventHandler_Factory(
      Provider<VideoTimelineProjectRepository> repositoryProvider,
      Provider<UndoRedoManager<VideoTimelineProject>> undoRedoManagerProvider,
      Provider<Clock> clockProvider) {
    this.repositoryProvider = repositoryProvider;
    this.undoRedoManagerProvider = undoRedoManagerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public OnProjectTitleChangedEventHandler get() {
    // No handler is kept between calls; each invocation resolves all three providers and returns a
    // new handler.
    return newInstance(repositoryProvider.get(), undoRedoManagerProvider.get(), clockProvider.get());
  }

  public static OnProjectTitleChangedEventHandler_Factory create(
      Provider<VideoTimelineProjectRepository> repositoryProvider,
      Provider<UndoRedoManager<VideoTimelineProject>> undoRedoManagerProvider,
      Provider<Clock> clockProvider) {
    return new OnProjectTitleChangedEventHandler_Factory(repositoryProvider, undoRedoManagerProvider, clockProvider);
  }

  /**
   * Parameters follow the handler constructor order of repository, undo manager, clock; swapping
   * two would not compile, because the three types differ.
   */
  public static OnProjectTitleChangedEventHandler newInstance(
      VideoTimelineProjectRepository repository,
      UndoRedoManager<VideoTimelineProject> undoRedoManager, Clock clock) {
    return new OnProjectTitleChangedEventHandler(repository, undoRedoManager, clock);
  }
}
