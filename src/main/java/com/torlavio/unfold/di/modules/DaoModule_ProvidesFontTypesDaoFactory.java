/*
 * Supplies FontTypes for injection: get passes the stored DaoModule to the static
 * providesFontTypesDao, which calls the module's method and throws if that method returns null.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.db.FontTypes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvidesFontTypesDaoFactory implements Factory<FontTypes> {
  private final DaoModule module;

  public DaoModule_ProvidesFontTypesDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public FontTypes get() {
    // Runs the module method anew on each call, because this class keeps no instance of its own
    // even though singleton scope is recorded on it.
    return providesFontTypesDao(module);
  }

  public static DaoModule_ProvidesFontTypesDaoFactory create(DaoModule module) {
    return new DaoModule_ProvidesFontTypesDaoFactory(module);
  }

  public static FontTypes providesFontTypesDao(DaoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFontTypesDao());
  }
}
