/*
 * Supplies EditorUnfoldProAdminLauncher for Dagger with no dependencies. create always returns the
 * single factory held by InstanceHolder, while get and newInstance build a new launcher on every
 * call.
 */
package com.torlavio.unfold.ui.edit.background.launcher;

import dagger.internal.Factory;

public final class EditorUnfoldProAdminLauncher_Factory implements Factory<EditorUnfoldProAdminLauncher> {
  @Override
  public EditorUnfoldProAdminLauncher get() {
    return newInstance();
  }

  public static EditorUnfoldProAdminLauncher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditorUnfoldProAdminLauncher newInstance() {
    return new EditorUnfoldProAdminLauncher();
  }

  public static final class InstanceHolder {
    static final EditorUnfoldProAdminLauncher_Factory INSTANCE = new EditorUnfoldProAdminLauncher_Factory();

    private InstanceHolder() {
    }
  }
}
