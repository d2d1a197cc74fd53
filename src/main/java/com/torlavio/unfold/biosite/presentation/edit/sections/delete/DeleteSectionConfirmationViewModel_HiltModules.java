/*
 * Registers DeleteSectionConfirmationViewModel in Hilt's view model map. BindsModule puts the
 * instance binding under the view model's lazy class key, and KeyModule adds the same key to the
 * key set.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.delete;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeleteSectionConfirmationViewModel_HiltModules {
  private DeleteSectionConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as ViewModel, so lookups by class key can return it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DeleteSectionConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeleteSectionConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DeleteSectionConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
