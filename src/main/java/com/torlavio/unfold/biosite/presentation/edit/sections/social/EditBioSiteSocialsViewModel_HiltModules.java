/*
 * Registers EditBioSiteSocialsViewModel with Hilt's ViewModel map through two Dagger modules that
 * share one lazy class key. KeyModule adds the key to the key set, which marks the class as
 * injectable.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.social;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditBioSiteSocialsViewModel_HiltModules {
  private EditBioSiteSocialsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditBioSiteSocialsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key counts here; the returned value is a fixed marker.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditBioSiteSocialsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditBioSiteSocialsViewModel vm);
  }
}
