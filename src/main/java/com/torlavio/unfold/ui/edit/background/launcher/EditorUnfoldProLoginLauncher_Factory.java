/*
 * Produces EditorUnfoldProLoginLauncher objects, which take no dependencies, through one shared
 * stateless factory instance.
 */
package com.torlavio.unfold.ui.edit.background.launcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditorUnfoldProLoginLauncher_Factory implements Factory<EditorUnfoldProLoginLauncher> {
  @Override
  public EditorUnfoldProLoginLauncher get() {
    // Builds a separate launcher on each call; no scoping or caching happens here.
    return newInstance();
  }

  public static EditorUnfoldProLoginLauncher_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static EditorUnfoldProLoginLauncher newInstance() {
    return new EditorUnfoldProLoginLauncher();
  }

  public static final class InstanceHolder {
    /**
     * Lazily initialised by the JVM when getInstance first touches the holder.
     */
    private static final EditorUnfoldProLoginLauncher_Factory INSTANCE = new EditorUnfoldProLoginLauncher_Factory();

    private InstanceHolder() {
    }

    public static EditorUnfoldProLoginLauncher_Factory getInstance() {
      return INSTANCE;
    }
  }
}
