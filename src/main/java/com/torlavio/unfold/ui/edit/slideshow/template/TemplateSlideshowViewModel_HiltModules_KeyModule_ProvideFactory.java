/*
 * Supplies KeyModule's boolean as a shared Factory: create returns the same instance every time,
 * and get boxes the result of KeyModule.provide, which is true.
 */
package com.torlavio.unfold.ui.edit.slideshow.template;

import dagger.internal.Factory;

public final class TemplateSlideshowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TemplateSlideshowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TemplateSlideshowViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is built when create first touches this class, and JVM class
   * initialisation guarantees a single instance across threads.
   */
  public static final class InstanceHolder {
    static final TemplateSlideshowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TemplateSlideshowViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
