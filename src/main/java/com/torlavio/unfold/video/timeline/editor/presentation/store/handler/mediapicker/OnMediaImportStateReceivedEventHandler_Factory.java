/*
 * Builds OnMediaImportStateReceivedEventHandler objects for Dagger, wiring in a project
 * repository, an undo/redo manager typed to VideoTimelineProject and a clock. The three providers
 * given to create are stored unresolved. Each get call resolves all three again and hands the
 * values to newInstance, which calls the handler constructor in the order repository, undo
 * manager, clock.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.mediapicker;

import com.torlavio.unfold.libraries.clock.Clock;
import com.torlavio.unfold.undomanager.UndoRedoManager;
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectRepository;
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnMediaImportStateReceivedEventHandler_Factory implements Factory<OnMediaImportStateReceivedEventHandler> {
  private final Provider<VideoTimelineProjectRepository> repositoryProvider;

  /**
   * The type argument must stay VideoTimelineProject to match the handler constructor parameter,
   * or the code will not compile.
   */
  private final Provider<UndoRedoManager<VideoTimelineProject>> undoRedoManagerProvider;

  private final Provider<Clock> clockProvider;

  private OnMediaImportStateReceivedEventHandler_Factory(
      Provider<VideoTimelineProjectRepository> repositoryProvider,
      Provider<UndoRedoManager<VideoTimelineProject>> undoRedoManagerProvider,
      Provider<Clock> clockProvider) {
    this.repositoryProvider = repositoryProvider;
    this.undoRedoManagerProvider = undoRedoManagerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public OnMediaImportStateReceivedEventHandler get() {
    // No handler is cached here, so each call returns a new one.
    return newInstance(repositoryProvider.get(), undoRedoManagerProvider.get(), clockProvider.get());
  }

  public static OnMediaImportStateReceivedEventHandler_Factory create(
      Provider<VideoTimelineProjectRepository> repositoryProvider,
      Provider<UndoRedoManager<VideoTimelineProject>> undoRedoManagerProvider,
      Provider<Clock> clockProvider) {
    return new OnMediaImportStateReceivedEventHandler_Factory(repositoryProvider, undoRedoManagerProvider, clockProvider);
  }

  /**
   * The track-reordered, title-changed and track-deleted factories take the same three types in
   * the same order; only the tracks-changed factory puts the clock first.
   */
  public static OnMediaImportStateReceivedEventHandler newInstance(
      VideoTimelineProjectRepository repository,
      UndoRedoManager<VideoTimelineProject> undoRedoManager, Clock clock) {
    return new OnMediaImportStateReceivedEventHandler(repository, undoRedoManager, clock);
  }
}
