/*
 * Exposes the key module's provide method as a Dagger Factory of Boolean.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.topbar;

import dagger.internal.Factory;

public final class VideoTimelineEditorTopBarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive returned by provide into a Boolean.
    return provide();
  }

  /**
   * Returns one shared instance instead of allocating a new one, since the factory holds no state.
   */
  public static VideoTimelineEditorTopBarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoTimelineEditorTopBarViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building the instance until INSTANCE is first read, which happens on
   * the first create call.
   */
  public static final class InstanceHolder {
    static final VideoTimelineEditorTopBarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoTimelineEditorTopBarViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
