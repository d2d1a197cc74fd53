/*
 * Wraps the KeyModule's constant true as a Dagger Factory. get() boxes what provide() returns, and
 * provide() just calls KeyModule.provide(). Because the factory keeps no fields, create() returns
 * a single shared instance.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.loading;

import dagger.internal.Factory;

public final class VideoTimelineEditorLoadingOverlayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoTimelineEditorLoadingOverlayViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoTimelineEditorLoadingOverlayViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: INSTANCE is created lazily, the first time create() reads it.
   */
  public static final class InstanceHolder {
    static final VideoTimelineEditorLoadingOverlayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoTimelineEditorLoadingOverlayViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
