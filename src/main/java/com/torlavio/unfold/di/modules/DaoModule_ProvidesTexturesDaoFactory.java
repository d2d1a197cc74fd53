/*
 * Supplies the Textures DAO to Dagger: create binds a DaoModule instance, and each get runs its
 * providesTexturesDao method through Dagger's non-null check, which throws on null.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.db.Textures;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_ProvidesTexturesDaoFactory implements Factory<Textures> {
  private final DaoModule module;

  private DaoModule_ProvidesTexturesDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public Textures get() {
    return providesTexturesDao(module);
  }

  public static DaoModule_ProvidesTexturesDaoFactory create(DaoModule module) {
    return new DaoModule_ProvidesTexturesDaoFactory(module);
  }

  /**
   * Static, so component code holding the module can call it directly, skipping the factory
   * object.
   */
  public static Textures providesTexturesDao(DaoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTexturesDao());
  }
}
