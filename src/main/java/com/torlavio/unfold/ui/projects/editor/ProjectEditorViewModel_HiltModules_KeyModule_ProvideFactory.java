/*
 * Factory for the key set's marker value, delegating to KeyModule.provide(). It is stateless, so
 * one shared instance is created by the holder class the first time create() is called.
 */
package com.torlavio.unfold.ui.projects.editor;

import dagger.internal.Factory;

public final class ProjectEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result.
    return provide();
  }

  public static ProjectEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProjectEditorViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ProjectEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectEditorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
