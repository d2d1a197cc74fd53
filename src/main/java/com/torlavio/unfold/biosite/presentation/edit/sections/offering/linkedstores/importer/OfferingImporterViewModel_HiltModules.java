/*
 * Registers OfferingImporterViewModel with Hilt through two modules. BindsModule puts the
 * ViewModel into the ViewModel map under its class key. KeyModule adds the same class key to the
 * key set, which decides whether the default factory builds a ViewModel through that map.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OfferingImporterViewModel_HiltModules {
  private OfferingImporterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OfferingImporterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OfferingImporterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OfferingImporterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, because only the presence of the key in the set matters.
      return true;
    }
  }
}
