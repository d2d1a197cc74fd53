/*
 * Registers EditBioSiteTextBoxViewModel with Hilt's view model maps. KeyModule adds its class key
 * to the key set, and BindsModule maps that same key to the view model binding. Both modules must
 * use the same class.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.textbox;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditBioSiteTextBoxViewModel_HiltModules {
  private EditBioSiteTextBoxViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditBioSiteTextBoxViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true only gives the key-set entry a value.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditBioSiteTextBoxViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditBioSiteTextBoxViewModel vm);
  }
}
