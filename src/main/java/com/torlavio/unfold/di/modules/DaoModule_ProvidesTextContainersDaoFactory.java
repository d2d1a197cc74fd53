/*
 * Supplies the TextContainers DAO to Dagger by calling providesTextContainersDao on the DaoModule
 * instance bound at create, and throws instead of returning null when the module method yields
 * null.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.db.TextContainers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvidesTextContainersDaoFactory implements Factory<TextContainers> {
  private final DaoModule module;

  private DaoModule_ProvidesTextContainersDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public TextContainers get() {
    // Each call asks the module again, so repeated get calls return whatever the module returns,
    // with no caching here.
    return providesTextContainersDao(module);
  }

  public static DaoModule_ProvidesTextContainersDaoFactory create(DaoModule module) {
    return new DaoModule_ProvidesTextContainersDaoFactory(module);
  }

  public static TextContainers providesTextContainersDao(DaoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTextContainersDao());
  }
}
