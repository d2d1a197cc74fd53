/*
 * Registers EditBioSiteEmbedViewModel with Hilt's view model maps in two parts. BindsModule maps
 * the class key to the view model binding typed as ViewModel. KeyModule puts the same class key
 * into a key set, with the constant value true.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.embed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditBioSiteEmbedViewModel_HiltModules {
  private EditBioSiteEmbedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditBioSiteEmbedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditBioSiteEmbedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditBioSiteEmbedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
