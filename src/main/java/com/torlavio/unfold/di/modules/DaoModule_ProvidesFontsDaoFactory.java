/*
 * Supplies Fonts for injection; create and the constructor only store the DaoModule, and nothing
 * is built until get is called.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.db.Fonts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvidesFontsDaoFactory implements Factory<Fonts> {
  private final DaoModule module;

  public DaoModule_ProvidesFontsDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public Fonts get() {
    return providesFontsDao(module);
  }

  public static DaoModule_ProvidesFontsDaoFactory create(DaoModule module) {
    return new DaoModule_ProvidesFontsDaoFactory(module);
  }

  public static Fonts providesFontsDao(DaoModule instance) {
    // Dagger's check throws a NullPointerException when the module returns null, so a caller never
    // receives a null Fonts from this path.
    return Preconditions.checkNotNullFromProvides(instance.providesFontsDao());
  }
}
