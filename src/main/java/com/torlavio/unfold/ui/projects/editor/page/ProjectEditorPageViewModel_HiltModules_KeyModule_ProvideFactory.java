/*
 * Returns the KeyModule's registration flag as a Factory<Boolean>, reusing one shared factory
 * instance for every request.
 */
package com.torlavio.unfold.ui.projects.editor.page;

import dagger.internal.Factory;

public final class ProjectEditorPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provide() is autoboxed to Boolean here.
    return provide();
  }

  public static ProjectEditorPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is only initialised when INSTANCE is first read, so the single factory is
    // created lazily and the JVM's class-init locking keeps it thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProjectEditorPageViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ProjectEditorPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectEditorPageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
