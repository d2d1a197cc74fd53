/*
 * Supplies KeyModule's key-set value as a Factory<Boolean>. Both get() and provide() delegate to
 * KeyModule.provide(), and create() returns one shared instance.
 */
package com.torlavio.unfold.video_editor.presentation.components.export;

import dagger.internal.Factory;

public final class VideoEditorExportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoEditorExportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoEditorExportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until create() first touches it, and JVM class
   * initialisation makes that happen once.
   */
  public static final class InstanceHolder {
    static final VideoEditorExportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoEditorExportViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
