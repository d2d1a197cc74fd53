/*
 * Registers BrandStickersViewModel for Hilt's view model lookup. BindsModule maps the class key to
 * the view model under the HiltViewModelMap qualifier, and KeyModule adds the same class key to
 * the marker key set.
 */
package com.torlavio.unfold.ui.sticker.brands;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BrandStickersViewModel_HiltModules {
  private BrandStickersViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BrandStickersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BrandStickersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key matters here, and the boolean carries no other data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BrandStickersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
