/*
 * Supplies the constant true that KeyModule contributes for ImageClipLengthSelectorViewModel,
 * wrapped as a Factory of Boolean. create hands back one shared instance from InstanceHolder, and
 * get boxes the primitive result of provide.
 */
package com.torlavio.unfold.video_editor.presentation.components.clip;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImageClipLengthSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ImageClipLengthSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module, so the value is defined only in KeyModule.
    return ImageClipLengthSelectorViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ImageClipLengthSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageClipLengthSelectorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
