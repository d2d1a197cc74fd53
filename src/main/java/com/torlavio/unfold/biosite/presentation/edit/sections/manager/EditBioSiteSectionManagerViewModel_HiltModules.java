/*
 * Registers EditBioSiteSectionManagerViewModel with Hilt's view model lookup. BindsModule puts the
 * class into the view model map as a ViewModel, and KeyModule adds the same class key to the key
 * set.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditBioSiteSectionManagerViewModel_HiltModules {
  private EditBioSiteSectionManagerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel under its class key; the binding needs no
     * body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EditBioSiteSectionManagerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditBioSiteSectionManagerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true is only a marker; only the key's presence matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EditBioSiteSectionManagerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
