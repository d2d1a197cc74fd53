/*
 * Returns the UnfoldUtil made by providesUtilsModule on UtilsModule.INSTANCE and rejects a null
 * result through checkNotNullFromProvides.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.util.UnfoldUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvidesUtilsModuleFactory implements Factory<UnfoldUtil> {
  @Override
  public UnfoldUtil get() {
    return providesUtilsModule();
  }

  public static UtilsModule_ProvidesUtilsModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnfoldUtil providesUtilsModule() {
    return Preconditions.checkNotNullFromProvides(UtilsModule.INSTANCE.providesUtilsModule());
  }

  public static final class InstanceHolder {
    /**
     * This is the holder idiom: the single stateless factory is created on first access of
     * InstanceHolder, and create always returns that same instance.
     */
    static final UtilsModule_ProvidesUtilsModuleFactory INSTANCE = new UtilsModule_ProvidesUtilsModuleFactory();

    private InstanceHolder() {}
  }
}
