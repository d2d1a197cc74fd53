/*
 * Dagger factory for KeyModule.provide, yielding true through get. create always returns one
 * shared instance from InstanceHolder, built when that holder class is first loaded rather than
 * when this class is.
 */
package com.torlavio.unfold.video_editor.presentation;

import dagger.internal.Factory;

public final class VideoEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide into a Boolean on each call.
    return provide();
  }

  public static VideoEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoEditorViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final VideoEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoEditorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
