/*
 * Supplies the Stickers DAO to Dagger by delegating to the DaoModule instance given at create,
 * passing the result through Dagger's check that a provides method never returns null.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.db.Stickers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvidesStickersDaoFactory implements Factory<Stickers> {
  private final DaoModule module;

  private DaoModule_ProvidesStickersDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public Stickers get() {
    // Each call asks the module again, so repeated get calls return whatever the module returns,
    // with no caching here.
    return providesStickersDao(module);
  }

  public static DaoModule_ProvidesStickersDaoFactory create(DaoModule module) {
    return new DaoModule_ProvidesStickersDaoFactory(module);
  }

  public static Stickers providesStickersDao(DaoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesStickersDao());
  }
}
