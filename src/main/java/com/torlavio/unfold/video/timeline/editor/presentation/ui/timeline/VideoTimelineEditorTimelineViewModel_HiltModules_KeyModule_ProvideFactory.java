/*
 * Supplies the KeyModule marker value to the object graph: get and the static provide both defer
 * to KeyModule.provide, so each call yields true.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline;

import dagger.internal.Factory;

public final class VideoTimelineEditorTimelineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoTimelineEditorTimelineViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory has no state, so create always returns the same shared instance, built when
    // InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoTimelineEditorTimelineViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final VideoTimelineEditorTimelineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoTimelineEditorTimelineViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
