/*
 * Supplies the PackButtons DAO to Dagger by calling providesPackButtonDao on the DaoModule
 * instance bound at create, and throws instead of returning null if that method yields null.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.db.PackButtons;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvidesPackButtonDaoFactory implements Factory<PackButtons> {
  private final DaoModule module;

  private DaoModule_ProvidesPackButtonDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public PackButtons get() {
    // Each call asks the module again, so repeated get calls return whatever the module returns,
    // with no caching here.
    return providesPackButtonDao(module);
  }

  public static DaoModule_ProvidesPackButtonDaoFactory create(DaoModule module) {
    return new DaoModule_ProvidesPackButtonDaoFactory(module);
  }

  public static PackButtons providesPackButtonDao(DaoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPackButtonDao());
  }
}
