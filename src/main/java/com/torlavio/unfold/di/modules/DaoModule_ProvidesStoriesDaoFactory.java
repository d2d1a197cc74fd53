/*
 * Supplies the Stories DAO to Dagger: create binds a DaoModule instance, and each get runs its
 * providesStoriesDao method through Dagger's non-null check, which throws on null.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.db.Stories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvidesStoriesDaoFactory implements Factory<Stories> {
  private final DaoModule module;

  private DaoModule_ProvidesStoriesDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public Stories get() {
    return providesStoriesDao(module);
  }

  public static DaoModule_ProvidesStoriesDaoFactory create(DaoModule module) {
    return new DaoModule_ProvidesStoriesDaoFactory(module);
  }

  /**
   * Static, so component code holding the module can call it without a factory instance.
   */
  public static Stories providesStoriesDao(DaoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesStoriesDao());
  }
}
