/*
 * Exposes the KeyModule's constant true as a Dagger Factory. get() boxes the value from provide(),
 * which simply forwards to KeyModule.provide(). With no fields to vary, create() always returns
 * the same shared instance.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.preview;

import dagger.internal.Factory;

public final class VideoTimelineEditorProjectPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoTimelineEditorProjectPreviewViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoTimelineEditorProjectPreviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the JVM builds INSTANCE on the first create() call that touches this class.
   */
  public static final class InstanceHolder {
    static final VideoTimelineEditorProjectPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoTimelineEditorProjectPreviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
