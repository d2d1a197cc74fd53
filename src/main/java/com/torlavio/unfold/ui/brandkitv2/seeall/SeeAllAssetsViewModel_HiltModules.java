/*
 * Registers SeeAllAssetsViewModel with Hilt's view model map. BindsModule places the instance
 * under a lazy class key. KeyModule adds true under that key to the key set Hilt uses to find
 * injectable view models.
 */
package com.torlavio.unfold.ui.brandkitv2.seeall;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SeeAllAssetsViewModel_HiltModules {
  private SeeAllAssetsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SeeAllAssetsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SeeAllAssetsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the entry only marks the key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SeeAllAssetsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
