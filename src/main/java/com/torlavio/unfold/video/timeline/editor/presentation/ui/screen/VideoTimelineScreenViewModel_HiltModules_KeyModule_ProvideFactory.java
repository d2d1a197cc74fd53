/*
 * Exposes the KeyModule marker for the screen view model; get and provide both defer to
 * KeyModule.provide and yield true.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.screen;

import dagger.internal.Factory;

public final class VideoTimelineScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoTimelineScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared stateless instance, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoTimelineScreenViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final VideoTimelineScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoTimelineScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
