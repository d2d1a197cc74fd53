/*
 * Supplies the Colors object for injection by calling DaoModule.providesColorsDao and rejecting a
 * null result. The instance method get and the static providesColorsDao share one path, so both
 * apply the same non-null rule.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.db.Colors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvidesColorsDaoFactory implements Factory<Colors> {
  private final DaoModule module;

  public DaoModule_ProvidesColorsDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public Colors get() {
    // Nothing is cached here: every call runs the module method again, and the singleton scope
    // recorded above is only metadata that this class does not enforce.
    return providesColorsDao(module);
  }

  public static DaoModule_ProvidesColorsDaoFactory create(DaoModule module) {
    return new DaoModule_ProvidesColorsDaoFactory(module);
  }

  public static Colors providesColorsDao(DaoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesColorsDao());
  }
}
