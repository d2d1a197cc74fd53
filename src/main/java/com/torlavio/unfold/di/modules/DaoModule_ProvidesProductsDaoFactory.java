/*
 * Supplies the Products DAO to Dagger: create binds a DaoModule instance, and each get runs its
 * providesProductsDao method through Dagger's non-null check.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.db.Products;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvidesProductsDaoFactory implements Factory<Products> {
  private final DaoModule module;

  private DaoModule_ProvidesProductsDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public Products get() {
    return providesProductsDao(module);
  }

  public static DaoModule_ProvidesProductsDaoFactory create(DaoModule module) {
    return new DaoModule_ProvidesProductsDaoFactory(module);
  }

  /**
   * Static, so component code holding the module can call it without building a factory, and it
   * still throws on a null result.
   */
  public static Products providesProductsDao(DaoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesProductsDao());
  }
}
