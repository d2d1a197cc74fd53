/*
 * Registers EditBioSiteBaseBottomDialogViewModel with Hilt's view model lookup through two Dagger
 * modules, both keyed lazily by the view model class.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditBioSiteBaseBottomDialogViewModel_HiltModules {
  private EditBioSiteBaseBottomDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the Hilt view model map under its class key and exposes it only as
     * a plain ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EditBioSiteBaseBottomDialogViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditBioSiteBaseBottomDialogViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts true under the same class key into the Hilt key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EditBioSiteBaseBottomDialogViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
