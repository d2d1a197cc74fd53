/*
 * Wraps KeyModule.provide() for the deletion prompt ViewModel as a Factory<Boolean>, which Dagger
 * calls to fill the ViewModel key set. With no dependencies, create() always returns the same
 * instance held by InstanceHolder.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.delete;

import dagger.internal.Factory;

public final class VideoTimelineEditorConfirmTrackDeletionPromptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // get() boxes the primitive result of provide() into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static VideoTimelineEditorConfirmTrackDeletionPromptViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Forwarding to KeyModule.provide() keeps the entry's value defined in one place, which here
    // is the constant true.
    return VideoTimelineEditorConfirmTrackDeletionPromptViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds INSTANCE only when create() first touches it.
   */
  public static final class InstanceHolder {
    static final VideoTimelineEditorConfirmTrackDeletionPromptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoTimelineEditorConfirmTrackDeletionPromptViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
