/*
 * Supplies the constant true that KeyModule contributes for EditSlideshowViewModel. get and the
 * static provide both delegate to KeyModule.provide, and create returns one shared instance.
 */
package com.torlavio.unfold.ui.edit.slideshow.edit;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EditSlideshowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditSlideshowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditSlideshowViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialised on the first call to create, so the shared instance is built
     * lazily and only once per class loader.
     */
    static final EditSlideshowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditSlideshowViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
