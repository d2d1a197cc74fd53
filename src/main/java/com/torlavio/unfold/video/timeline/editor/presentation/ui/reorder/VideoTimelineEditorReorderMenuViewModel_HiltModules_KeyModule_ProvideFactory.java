/*
 * Supplies the KeyModule marker value to the object graph: get and the static provide both defer
 * to KeyModule.provide, so each call yields true.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder;

import dagger.internal.Factory;

public final class VideoTimelineEditorReorderMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoTimelineEditorReorderMenuViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory has no state, so create always returns the same shared instance, built when
    // InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoTimelineEditorReorderMenuViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final VideoTimelineEditorReorderMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoTimelineEditorReorderMenuViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
