/*
 * Supplies KeyModule's key-set entry. get() and provide() both return KeyModule.provide(), which
 * is always true, and create() returns one shared instance.
 */
package com.torlavio.unfold.video_editor.presentation.components.scrubbing;

import dagger.internal.Factory;

public final class VideoMusicScrubbingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoMusicScrubbingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoMusicScrubbingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built when this holder class is first initialized, such as on the first
   * create() call, so it is created lazily and only once.
   */
  public static final class InstanceHolder {
    static final VideoMusicScrubbingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoMusicScrubbingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
