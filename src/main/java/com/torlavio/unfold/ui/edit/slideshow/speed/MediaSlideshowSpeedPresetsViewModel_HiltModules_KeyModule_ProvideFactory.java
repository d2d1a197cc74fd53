/*
 * Provides the key-set marker for MediaSlideshowSpeedPresetsViewModel by delegating to
 * KeyModule.provide(), which always returns true. The factory keeps no state, so one instance
 * serves every caller.
 */
package com.torlavio.unfold.ui.edit.slideshow.speed;

import dagger.internal.Factory;

public final class MediaSlideshowSpeedPresetsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MediaSlideshowSpeedPresetsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MediaSlideshowSpeedPresetsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, on the first create() call.
     */
    static final MediaSlideshowSpeedPresetsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaSlideshowSpeedPresetsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
