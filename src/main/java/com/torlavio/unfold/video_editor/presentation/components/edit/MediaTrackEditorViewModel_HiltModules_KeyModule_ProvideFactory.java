/*
 * Wraps KeyModule's constant true for MediaTrackEditorViewModel as a Factory of Boolean. create
 * returns one instance held by InstanceHolder, initialized when the holder is first accessed. get
 * boxes provide's result.
 */
package com.torlavio.unfold.video_editor.presentation.components.edit;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaTrackEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MediaTrackEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Forwards to the module, so the value is defined only there.
    return MediaTrackEditorViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MediaTrackEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaTrackEditorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
