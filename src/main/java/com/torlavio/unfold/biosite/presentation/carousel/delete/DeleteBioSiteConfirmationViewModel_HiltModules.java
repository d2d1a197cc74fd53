/*
 * Registers DeleteBioSiteConfirmationViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule maps the class key to the instance, typed as ViewModel. KeyModule maps the
 * same key to true in the key-set map, so the class can be found without building it.
 */
package com.torlavio.unfold.biosite.presentation.carousel.delete;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeleteBioSiteConfirmationViewModel_HiltModules {
  private DeleteBioSiteConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeleteBioSiteConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeleteBioSiteConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is a constant; only the key being present matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DeleteBioSiteConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
