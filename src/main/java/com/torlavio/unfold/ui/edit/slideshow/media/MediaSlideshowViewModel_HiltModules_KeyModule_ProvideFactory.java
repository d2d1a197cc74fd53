/*
 * Supplies the true marker that puts MediaSlideshowViewModel in the key set, delegating to
 * KeyModule.provide(). The factory holds no state, so create() hands out one shared instance.
 */
package com.torlavio.unfold.ui.edit.slideshow.media;

import dagger.internal.Factory;

public final class MediaSlideshowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MediaSlideshowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MediaSlideshowViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, on the first create() call.
     */
    static final MediaSlideshowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaSlideshowViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
